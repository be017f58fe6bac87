/*
 * Opens a small window where the user types a minimum and a maximum and picks a sign for starting
 * values. Building the window packs, centres and shows it, so creating one is enough to open it.
 * OK parses both fields, turns the radio choice into a sign code and calls SetPageParameters,
 * which ThresholdParameters overrides to set thresholds instead of weights. OK and the close box
 * both end in ReturnToPage.
 */
package quavovik;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * Sets the range and sign of the starting weights, then returns to the Perceptron Setup Page.
 * ThresholdParameters does the same for the starting thresholds.
 */
public class WeightParameters extends JFrame {
    /**
     * Singular label text spliced into the title and field labels; for example, "Starting " +
     * "Weight" + "s" gives the title Starting Weights.
     */
    String name;

    JPanel contentPane;
    BorderLayout contentLayout = new BorderLayout();
    JLabel TitleLabel = new JLabel();
    JPanel SettingsPanel = new JPanel();
    GridBagLayout settingsPanelLayout = new GridBagLayout();
    JLabel MinLabel = new JLabel();
    JTextField MinTextField = new JTextField();
    JLabel MaxLabel = new JLabel();
    JTextField MaxTextField = new JTextField();
    JRadioButton NegativeRadioButton = new JRadioButton();
    JRadioButton PositiveRadioButton = new JRadioButton();
    JRadioButton BothRadioButton = new JRadioButton();
    ButtonGroup SignGroup = new ButtonGroup();
    JPanel BottomPanel = new JPanel();
    BorderLayout bottomPanelLayout = new BorderLayout();
    JButton OkButton = new JButton();
    JLabel ErrorLabel = new JLabel();

    //Construct the frame for the starting weights and show it
    public WeightParameters() {
        this("Weight", "0.1");
    }

    //Construct the frame for one kind of starting value, with the page's default maximum
    WeightParameters(String value_name, String default_max) {
        name = value_name;
        // Window events are enabled so the close box can return to the setup page.
        enableEvents(AWTEvent.WINDOW_EVENT_MASK);
        // A failure while building the components is only printed, so the frame is still packed
        // and shown.
        try {
            jbInit(default_max);
        }
        catch(Exception e) {
            e.printStackTrace();
        }
        // pack sizes the frame from the preferred sizes set in jbInit, and centring relies on that
        // size, so this order is needed.
        pack();
        setLocationRelativeTo(null);
        setVisible(true);
    }

    //Component initialization
    private void jbInit(String default_max) throws Exception {
        contentPane = (JPanel) getContentPane();
        contentPane.setLayout(contentLayout);
        contentPane.setBorder(BorderFactory.createEmptyBorder(10,10,10,10));
        setTitle("Starting " + name + "s");
        TitleLabel.setFont(new Font("Dialog", Font.BOLD, 16));
        TitleLabel.setHorizontalAlignment(SwingConstants.CENTER);
        TitleLabel.setText("Choose Starting " + name + "s");
        SettingsPanel.setLayout(settingsPanelLayout);
        MinLabel.setFont(new Font("Dialog", Font.BOLD, 12));
        MinLabel.setText("Minimum " + name);
        MinTextField.setPreferredSize(new Dimension(80, 25));
        MinTextField.setText("0");
        MaxLabel.setFont(new Font("Dialog", Font.BOLD, 12));
        MaxLabel.setText("Maximum " + name);
        MaxTextField.setPreferredSize(new Dimension(80, 25));
        // Only the default maximum differs between the two windows: 0.1 for weights and 0 for
        // thresholds. The minimum starts at 0 in both.
        MaxTextField.setText(default_max);
        //Sign codes: 0 = negative only, 1 = positive only, 2 = positive & negative
        NegativeRadioButton.setText("Negative");
        PositiveRadioButton.setText("Positive");
        BothRadioButton.setText("Both");
        // Both is preselected, which matches the sign 2 that OkButton_mousePressed keeps when
        // neither of the other buttons is selected.
        BothRadioButton.setSelected(true);
        SignGroup.add(NegativeRadioButton);
        SignGroup.add(PositiveRadioButton);
        SignGroup.add(BothRadioButton);
        OkButton.setFont(new Font("Dialog", Font.BOLD, 14));
        OkButton.setText("OK");
        OkButton.addMouseListener(new WeightParameters_OkButton_mouseAdapter(this));
        ErrorLabel.setForeground(Color.red);
        ErrorLabel.setPreferredSize(new Dimension(360, 25));
        // Grid rows: 0 holds the minimum, 1 the maximum and 2 the three sign buttons. The text
        // fields span columns 1 and 2, above the Positive and Both buttons.
        SettingsPanel.add(MinLabel,        new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
        SettingsPanel.add(MinTextField,        new GridBagConstraints(1, 0, 2, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
        SettingsPanel.add(MaxLabel,        new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
        SettingsPanel.add(MaxTextField,        new GridBagConstraints(1, 1, 2, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
        SettingsPanel.add(NegativeRadioButton,        new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
        SettingsPanel.add(PositiveRadioButton,        new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
        SettingsPanel.add(BothRadioButton,        new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
        BottomPanel.setLayout(bottomPanelLayout);
        BottomPanel.add(ErrorLabel, BorderLayout.CENTER);
        BottomPanel.add(OkButton, BorderLayout.EAST);
        contentPane.add(TitleLabel, BorderLayout.NORTH);
        contentPane.add(SettingsPanel, BorderLayout.CENTER);
        contentPane.add(BottomPanel, BorderLayout.SOUTH);
    }

    //The close box returns to the setup page with nothing changed
    protected void processWindowEvent(WindowEvent e) {
        // The superclass handles the event first. On closing, no values are sent, so the page
        // keeps its current settings.
        super.processWindowEvent(e);
        if (e.getID() == WindowEvent.WINDOW_CLOSING) {
            ReturnToPage();
        }
    }

    void OkButton_mousePressed(MouseEvent e) {
        double min, max;
        int sign = 2;

        // Text that Double.parseDouble rejects, an empty field included, shows the message and
        // returns. The window stays open and the page is left unchanged.
        try {
            min = Double.parseDouble(MinTextField.getText());
            max = Double.parseDouble(MaxTextField.getText());
        }
        catch (NumberFormatException ex) {
            ErrorLabel.setText("The minimum and maximum must be numbers.");
            return;
        }
        // With Both selected, sign stays at 2. With Positive selected, sign becomes 1.
        if (NegativeRadioButton.isSelected()) sign = 0;
        if (PositiveRadioButton.isSelected()) sign = 1;

        // Goes through the overridable SetPageParameters, so this one handler sets weights here
        // and thresholds in ThresholdParameters.
        SetPageParameters(IntroductoryForm.shared_data.GetPerceptronFrame(), min, max, sign);
        ReturnToPage();
    }

    /**
     * Hands the starting values to the setup page and shows them in its Current Settings boxes.
     */
    void SetPageParameters(PerceptronFrame page, double min, double max, int sign) {
        page.SetWeightParameters(min, max, sign);
        page.UpdateWeightDisplayBoxes();
    }

    /**
     * setEnabled(true) and setVisible(true) bring the page back whatever state the opener left it
     * in. dispose then makes this frame no longer displayable.
     */
    void ReturnToPage() {
        PerceptronFrame page = IntroductoryForm.shared_data.GetPerceptronFrame();
        page.setEnabled(true);
        page.setVisible(true);
        dispose();
    }
}
