package quavovik;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class PerceptronFrame_AboutBox extends JDialog {
    JPanel contentPane;
    BorderLayout contentLayout = new BorderLayout();
    JPanel TextPanel = new JPanel();
    GridBagLayout textPanelLayout = new GridBagLayout();
    JLabel ProductLabel = new JLabel();
    JLabel EditionLabel = new JLabel();
    JLabel CopyRightLabel = new JLabel();
    JPanel ButtonPanel = new JPanel();
    JButton OkButton = new JButton();

    //Construct the dialog; the caller centres, packs and shows it
    public PerceptronFrame_AboutBox(Frame parent) {
        // This constructor makes the dialog owned by parent but not modal, so the parent stays
        // usable while the dialog is open.
        super(parent);
        // A failure in jbInit is only printed, leaving a dialog with whatever components were
        // added.
        try {
            jbInit();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }

    //Component initialization
    private void jbInit() throws Exception {
        contentPane = (JPanel) getContentPane();
        contentPane.setLayout(contentLayout);
        setTitle("About");
        // Not resizable, so the dialog keeps the size its pack gives it.
        setResizable(false);
        TextPanel.setLayout(textPanelLayout);
        TextPanel.setBorder(BorderFactory.createEmptyBorder(10,20,10,20));
        ProductLabel.setFont(new Font("Dialog", Font.BOLD, 16));
        ProductLabel.setText("Lindqvist Perceptron Program");
        EditionLabel.setFont(new Font("Dialog", Font.BOLD, 14));
        EditionLabel.setText("2004 Edition");
        CopyRightLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
        CopyRightLabel.setText("This code copyrighted by Avery Lindqvist 2004.");
        OkButton.setText("OK");
        OkButton.addMouseListener(new PerceptronFrame_AboutBox_OkButton_mouseAdapter(this));
        // Grid rows 0, 1 and 2 stack the labels in a single column. The 5-pixel bottom insets
        // separate the first two lines from the ones below.
        TextPanel.add(ProductLabel,        new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 0, 0));
        TextPanel.add(EditionLabel,        new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 0, 0));
        TextPanel.add(CopyRightLabel,        new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        // Null constraints with the panel's default FlowLayout centre the single button.
        ButtonPanel.add(OkButton, null);
        contentPane.add(TextPanel, BorderLayout.CENTER);
        contentPane.add(ButtonPanel, BorderLayout.SOUTH);
    }

    void OkButton_mousePressed(MouseEvent e) {
        // Dispose releases the dialog; to show the box again, a new one must be built.
        dispose();
    }
}
