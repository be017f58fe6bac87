/*
 * Reports how the setup page's network recalls each training pattern. Print reads the file name
 * and training settings from the static IntroductoryForm.shared_data, and the network from the
 * PerceptronFrame stored there. It runs each pattern forward with SendLayer1Signal and lists
 * inputs, desired outputs and actual outputs, followed by the summed SSE. Probe opens a
 * ProbeNetworkFrame on the same network. Return, or the close box, re-enables and shows the setup
 * page and then disposes this window. The static helpers SignName, Format and Activities turn
 * codes and activities into text, and ProbeNetworkFrame uses the last two as well.
 */
package quavovik;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.text.NumberFormat;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

/**
 * Shows how the trained network recalls its training patterns, and opens the network probe.
 */
public class TestRecall extends JFrame {
    //Learning rule codes 0, 1 and 2, in the words of the setup page's rule buttons
    static final String RULE_NAMES[] = {"Delta Rule (Binary Output)", "Gradient Descent Rule (Sigmoid Output)",
                                        "Gradient Descent Rule (Gaussian Output)"};

    JPanel contentPane;
    BorderLayout contentLayout = new BorderLayout();
    JLabel TitleLabel = new JLabel();
    JScrollPane RecallScrollPane = new JScrollPane();
    JTextArea RecallTextArea = new JTextArea();
    JPanel ButtonPanel = new JPanel();
    JButton PrintButton = new JButton();
    JButton ProbeButton = new JButton();
    JButton ReturnButton = new JButton();

    //Construct the frame and show it; shared_data is filled after this returns
    public TestRecall() {
        // Window events are enabled so the close box can return to the setup page.
        enableEvents(AWTEvent.WINDOW_EVENT_MASK);
        // A failure in jbInit is only printed; the window is still packed and shown.
        try {
            jbInit();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
        // pack runs before the centring call so that the window is centred at its final size.
        pack();
        setLocationRelativeTo(null);
        setVisible(true);
    }

    //Component initialization
    private void jbInit() throws Exception {
        contentPane = (JPanel) getContentPane();
        contentPane.setLayout(contentLayout);
        contentPane.setBorder(BorderFactory.createEmptyBorder(10,10,10,10));
        setTitle("Test Recall");
        TitleLabel.setFont(new Font("Dialog", Font.BOLD, 20));
        TitleLabel.setHorizontalAlignment(SwingConstants.CENTER);
        TitleLabel.setText("Test Recall");
        RecallTextArea.setEditable(false);
        RecallTextArea.setFont(new Font("Monospaced", Font.PLAIN, 12));
        // The preferred size gives the scroll pane room, because the empty text area would
        // otherwise pack to almost nothing.
        RecallScrollPane.setPreferredSize(new Dimension(700, 400));
        PrintButton.setFont(new Font("Dialog", Font.BOLD, 14));
        PrintButton.setText("Print Recall Results");
        PrintButton.addMouseListener(new TestRecall_PrintButton_mouseAdapter(this));
        ProbeButton.setFont(new Font("Dialog", Font.BOLD, 14));
        ProbeButton.setText("Probe Network");
        ProbeButton.addMouseListener(new TestRecall_ProbeButton_mouseAdapter(this));
        ReturnButton.setFont(new Font("Dialog", Font.BOLD, 14));
        ReturnButton.setText("Return To Training");
        ReturnButton.addMouseListener(new TestRecall_ReturnButton_mouseAdapter(this));
        ButtonPanel.add(PrintButton, null);
        ButtonPanel.add(ProbeButton, null);
        ButtonPanel.add(ReturnButton, null);
        // Putting the text area in the viewport makes it the scrolled view, so long recall
        // listings scroll.
        RecallScrollPane.getViewport().add(RecallTextArea, null);
        contentPane.add(TitleLabel, BorderLayout.NORTH);
        contentPane.add(RecallScrollPane, BorderLayout.CENTER);
        contentPane.add(ButtonPanel, BorderLayout.SOUTH);
    }

    //The close box returns to the setup page, as Return To Training does
    protected void processWindowEvent(WindowEvent e) {
        // super runs the JFrame's default close handling, which hides the window. The closing case
        // below then returns to the setup page and disposes this window.
        super.processWindowEvent(e);
        if (e.getID() == WindowEvent.WINDOW_CLOSING) {
            // The null event is harmless because ReturnButton_mousePressed never reads its
            // argument.
            ReturnButton_mousePressed(null);
        }
    }

    void PrintButton_mousePressed(MouseEvent e) {
        SharedData shared_data = IntroductoryForm.shared_data;
        QuavovikNetwork network = shared_data.GetPerceptronFrame().network;
        double sse = 0.;

        // setText replaces any earlier printout, so pressing Print again rewrites the report
        // instead of appending to it.
        RecallTextArea.setText("Training: " + shared_data.GetInputFile().getName() + "\n");
        // The rule code indexes RULE_NAMES directly, so only codes 0, 1 and 2 have a name; any
        // other code throws ArrayIndexOutOfBoundsException here.
        RecallTextArea.append("Learning rule: " + RULE_NAMES[shared_data.GetLearningRule()]
                              + "   Learning rate: " + shared_data.GetLearningRate()
                              + "   Epochs trained: " + shared_data.GetSweeps() + "\n");
        RecallTextArea.append("Starting weights: minimum " + shared_data.GetMinWeight() + ", maximum " + shared_data.GetMaxWeight()
                              + ", sign " + SignName(shared_data.GetWeightSign()) + "\n");
        RecallTextArea.append("Starting thresholds: minimum " + shared_data.GetMinThreshold() + ", maximum " + shared_data.GetMaxThreshold()
                              + ", sign " + SignName(shared_data.GetThresholdSign()) + "\n\n");

        // Patterns are recalled in stored order, one forward pass each, from 0 up to the training
        // set's GetQuantity.
        for (int pat = 0; pat < network.train.GetQuantity(); pat++) {
            // The network's own forward pass sets the input activities to the pattern's values.
            network.SendLayer1Signal(pat);
            // Adds this pattern's error over all num_outputs output units, as GetSSE reports it,
            // to the running total printed at the end.
            sse += network.GetSSE(network.output, network.num_outputs);
            // Desired values come from the training set rather than from the units, and each is
            // passed through Format like the activities.
            String desired = "";
            for (int j = 0; j < network.num_outputs; j++) {
                desired += " " + Format(network.train.GetDesiredOutput(pat, j));
            }
            // Patterns are numbered from 1 in the report, although pat counts from 0.
            RecallTextArea.append("Pattern " + (pat + 1) + "   Inputs:" + Activities(network.input)
                                  + "   Desired:" + desired + "   Outputs:" + Activities(network.output) + "\n");
        }
        RecallTextArea.append("\nTotal SSE: " + Format(sse) + "\n");
    }

    void ProbeButton_mousePressed(MouseEvent e) {
        // Each press opens a new probe window, so several can be open at once on the same network.
        new ProbeNetworkFrame(IntroductoryForm.shared_data.GetPerceptronFrame().network);
    }

    void ReturnButton_mousePressed(MouseEvent e) {
        // Enabling and showing the page restores it whether it was disabled or hidden while recall
        // was open.
        PerceptronFrame page = IntroductoryForm.shared_data.GetPerceptronFrame();
        page.setEnabled(true);
        page.setVisible(true);
        dispose();
    }

    //Sign codes as the setup page shows them: any code other than 0 or 1 is Both
    static String SignName(int sign) {
        // Code 0 is Negative and 1 is Positive. Every other value falls to Both, matching
        // RandomValue's either-sign case.
        switch (sign) {
            case 0: return "Negative";
            case 1: return "Positive";
            default: return "Both";
        }
    }

    static String Format(double value) {
        // Uses the default locale's number format, rounded to at most four fraction digits with
        // trailing zeros dropped. In a US locale, 0.123456 gives "0.1235", 0.5 gives "0.5" and
        // 1234.5 gives "1,234.5".
        NumberFormat format_number = NumberFormat.getNumberInstance();
        format_number.setMaximumFractionDigits(4);
        return format_number.format(value);
    }

    //The activities of a layer's units, as the recall and probe printouts show them
    static String Activities(Unit units[]) {
        String text = "";
        // Each value is preceded by one space, so activities 1 and 0.25 give " 1 0.25", and an
        // empty array gives "".
        for (int i = 0; i < units.length; i++) {
            text += " " + Format(units[i].GetActivity());
        }
        return text;
    }
}
