/*
 * Starts the program. main builds this window, and its Load button opens a file chooser and passes
 * the chosen file to LoadTrainingFile. That method reads three integer counts with a US-locale
 * Scanner and stores them, with the still-open reader, in the static shared_data. It then builds a
 * PerceptronFrame, which goes on reading the patterns. On success the reader is closed, the page
 * is recorded in shared_data and shown, and this window is disposed. On a bad file the red label
 * describes the expected layout and this window stays open.
 */
package quavovik;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Scanner;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * The program's start: it loads a training file and opens the Perceptron Setup Page on it.
 */
public class IntroductoryForm extends JFrame {
    /**
     * Static, so every window reaches the same instance through IntroductoryForm.shared_data.
     * TestRecall, for example, gets the setup page and the training settings from it.
     */
    static SharedData shared_data = new SharedData();

    JPanel contentPane;
    BorderLayout contentLayout = new BorderLayout();
    JLabel TitleLabel = new JLabel();
    JPanel ButtonPanel = new JPanel();
    GridBagLayout buttonPanelLayout = new GridBagLayout();
    JButton LoadButton = new JButton();
    JButton ExitButton = new JButton();
    JLabel ErrorLabel = new JLabel();

    public static void main(String[] args) {
        new IntroductoryForm();
    }

    //Construct the frame and show it
    public IntroductoryForm() {
        // An exception from jbInit is only printed. The frame is still packed and shown with
        // whatever components were built before the failure.
        try {
            jbInit();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
        pack();
        // This comes after pack, so the centring uses the frame's final size.
        setLocationRelativeTo(null);
        setVisible(true);
    }

    //Component initialization
    private void jbInit() throws Exception {
        contentPane = (JPanel) getContentPane();
        contentPane.setLayout(contentLayout);
        contentPane.setBorder(BorderFactory.createEmptyBorder(20,20,20,20));
        setTitle("Perceptron");
        // Closing this window ends the whole program, not just this window.
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        TitleLabel.setFont(new Font("Dialog", Font.BOLD, 24));
        TitleLabel.setHorizontalAlignment(SwingConstants.CENTER);
        TitleLabel.setText("<html><p>Lindqvist Perceptron Program 2004 Edition</p></html>");
        ButtonPanel.setLayout(buttonPanelLayout);
        LoadButton.setFont(new Font("Dialog", Font.BOLD, 16));
        LoadButton.setText("Load Training File");
        // The listener reacts to a mouse press, so activating the button from the keyboard does
        // not load a file.
        LoadButton.addMouseListener(new IntroductoryForm_LoadButton_mouseAdapter(this));
        ExitButton.setFont(new Font("Dialog", Font.BOLD, 16));
        ExitButton.setText("Exit");
        ExitButton.addMouseListener(new IntroductoryForm_ExitButton_mouseAdapter(this));
        ErrorLabel.setFont(new Font("Dialog", Font.BOLD, 14));
        ErrorLabel.setForeground(Color.red);
        ErrorLabel.setHorizontalAlignment(SwingConstants.CENTER);
        // The fixed preferred size keeps room for the error message even while the label is empty,
        // so pack does not collapse it.
        ErrorLabel.setPreferredSize(new Dimension(520, 60));
        ButtonPanel.add(LoadButton,        new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(20, 10, 20, 10), 0, 0));
        ButtonPanel.add(ExitButton,        new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(20, 10, 20, 10), 0, 0));
        contentPane.add(TitleLabel, BorderLayout.NORTH);
        contentPane.add(ButtonPanel, BorderLayout.CENTER);
        contentPane.add(ErrorLabel, BorderLayout.SOUTH);
    }

    void LoadButton_mousePressed(MouseEvent e) {
        // The chooser starts in the working directory. Cancelling the dialog skips loading and
        // leaves shared_data unchanged.
        JFileChooser chooser = new JFileChooser(".");
        if (chooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
            LoadTrainingFile(chooser.getSelectedFile());
        }
    }

    /**
     * Reads the file's three counts, then opens the setup page, whose jbInit reads the patterns
     * that follow them.
     */
    void LoadTrainingFile(File file) {
        Scanner reader;
        int num_patterns, num_inputs, num_outputs;
        PerceptronFrame frame;

        // Clears the message left by an earlier failed attempt.
        ErrorLabel.setText("");
        try {
            // The US locale makes nextDouble and nextInt expect a decimal point whatever the
            // default locale is, so 0.5 reads as one half.
            reader = new Scanner(file).useLocale(Locale.US);
            // A non-integer token throws InputMismatchException, a subclass of
            // NoSuchElementException, and running out of tokens throws NoSuchElementException. The
            // catch below handles both.
            num_patterns = reader.nextInt();
            num_inputs = reader.nextInt();
            num_outputs = reader.nextInt();
            // This must come before the page is built, because the page reads the patterns through
            // the counts and reader stored here.
            shared_data.SetTrainingFile(file, num_patterns, num_inputs, num_outputs, reader);
            // The page's constructor throws IllegalStateException when the patterns can't be read.
            frame = new PerceptronFrame();
        }
        catch (FileNotFoundException | NoSuchElementException | IllegalStateException ex) {
            // The return is needed: after a failure, reader or frame may be unassigned, and the
            // code below uses both.
            ErrorLabel.setText("<html><p>" + file.getName() + " is not a pattern file: it must start with"
                               + " the number of patterns, of inputs and of outputs, then hold each"
                               + " pattern's values.</p></html>");
            return;
        }

        // Closed only after the page has been built, since building it reads the patterns from
        // this reader.
        reader.close();
        // Recorded so that TestRecall can later reach the page and its network.
        shared_data.SetPerceptronFrame(frame);
        frame.setVisible(true);
        // The page is already visible, so disposing this window does not leave the program without
        // a window.
        dispose();
    }

    void ExitButton_mousePressed(MouseEvent e) {
        // Ends the program with status 0, whatever other windows are open.
        System.exit(0);
    }
}
