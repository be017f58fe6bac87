/*
 * Lets the user try the network on inputs of their own. OK parses the input field into exactly
 * num_inputs numbers and sets them as the input units' activities. It then calls the network's
 * SendInputActivities and shows the output units' activities, formatted by TestRecall.Activities.
 * Each successful probe is also kept as a one-line summary in last_probe, which Print appends to
 * the text area below. Bad input is reported in the red label and leaves the input activities as
 * they were. Close disposes only this window.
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

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * Presents input values that the user types to the trained network and shows its outputs.
 */
public class ProbeNetworkFrame extends JFrame {
    /**
     * Probing sets activities on this network's units directly, so they keep the last probe's
     * values afterwards.
     */
    QuavovikNetwork network;
    /**
     * Null until the first successful probe; Print refuses to print while it is null. Each
     * successful OK overwrites it with the newest probe.
     */
    String last_probe = null;

    JPanel contentPane;
    BorderLayout contentLayout = new BorderLayout();
    JPanel ProbePanel = new JPanel();
    GridBagLayout probePanelLayout = new GridBagLayout();
    JLabel InstructionLabel = new JLabel();
    JLabel InputLabel = new JLabel();
    JTextField InputField = new JTextField();
    JLabel OutputLabel = new JLabel();
    JTextField OutputField = new JTextField();
    JPanel ButtonPanel = new JPanel();
    JButton OkButton = new JButton();
    JButton PrintButton = new JButton();
    JButton CloseButton = new JButton();
    JPanel BottomPanel = new JPanel();
    BorderLayout bottomPanelLayout = new BorderLayout();
    JScrollPane PrintoutScrollPane = new JScrollPane();
    JTextArea PrintoutTextArea = new JTextArea();
    JLabel ErrorLabel = new JLabel();

    //Construct the frame on a network and show it
    public ProbeNetworkFrame(QuavovikNetwork probed_network) {
        network = probed_network;
        try {
            jbInit();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
        pack();
        setLocationRelativeTo(null);
        setVisible(true);
    }

    //Component initialization
    private void jbInit() throws Exception {
        contentPane = (JPanel) getContentPane();
        contentPane.setLayout(contentLayout);
        contentPane.setBorder(BorderFactory.createEmptyBorder(10,10,10,10));
        setTitle("Probe Network");
        // Closing this window disposes only it; the recall window and the setup page stay open.
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        ProbePanel.setLayout(probePanelLayout);
        InstructionLabel.setFont(new Font("Dialog", Font.BOLD, 14));
        // The expected count is written into the instruction once, at construction, from the
        // network's num_inputs.
        InstructionLabel.setText("Type " + network.num_inputs + " input values, separated by spaces, then press OK.");
        InputLabel.setText("Inputs");
        InputField.setPreferredSize(new Dimension(400, 25));
        OutputLabel.setText("Outputs");
        OutputField.setPreferredSize(new Dimension(400, 25));
        // Read-only, so only OkButton_mousePressed writes the outputs shown here.
        OutputField.setEditable(false);
        OkButton.setText("OK");
        OkButton.addMouseListener(new ProbeNetworkFrame_OkButton_mouseAdapter(this));
        PrintButton.setText("Print");
        PrintButton.addMouseListener(new ProbeNetworkFrame_PrintButton_mouseAdapter(this));
        CloseButton.setText("Close");
        CloseButton.addMouseListener(new ProbeNetworkFrame_CloseButton_mouseAdapter(this));
        PrintoutTextArea.setEditable(false);
        PrintoutTextArea.setFont(new Font("Monospaced", Font.PLAIN, 12));
        PrintoutScrollPane.setPreferredSize(new Dimension(500, 200));
        ErrorLabel.setForeground(Color.red);
        ErrorLabel.setPreferredSize(new Dimension(500, 25));
        ProbePanel.add(InstructionLabel,        new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
        ProbePanel.add(InputLabel,        new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
        ProbePanel.add(InputField,        new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
        ProbePanel.add(OutputLabel,        new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
        ProbePanel.add(OutputField,        new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
        ButtonPanel.add(OkButton, null);
        ButtonPanel.add(PrintButton, null);
        ButtonPanel.add(CloseButton, null);
        ProbePanel.add(ButtonPanel,        new GridBagConstraints(0, 3, 2, 1, 0.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
        PrintoutScrollPane.getViewport().add(PrintoutTextArea, null);
        BottomPanel.setLayout(bottomPanelLayout);
        BottomPanel.add(ErrorLabel, BorderLayout.NORTH);
        BottomPanel.add(PrintoutScrollPane, BorderLayout.CENTER);
        contentPane.add(ProbePanel, BorderLayout.NORTH);
        contentPane.add(BottomPanel, BorderLayout.CENTER);
    }

    void OkButton_mousePressed(MouseEvent e) {
        // Trimming before splitting stops leading spaces from producing an empty first token: "  1
        // 0.5 " gives ["1", "0.5"]. An empty field still gives one empty token, [""]. With one
        // input that token passes the count check and is reported as not a number.
        String values[] = InputField.getText().trim().split("\\s+");
        double activity[] = new double[network.num_inputs];
        // Declared outside the loop so that the catch block can still name the value that failed
        // to parse.
        int i = 0;

        ErrorLabel.setText("");
        // Checking the count first keeps values[i] in bounds in the parsing loop below.
        if (values.length != network.num_inputs) {
            ErrorLabel.setText("Please type exactly " + network.num_inputs + " input values.");
            return;
        }
        // Every value is parsed before any activity is set, so one bad value leaves the network's
        // inputs untouched.
        try {
            for (i = 0; i < network.num_inputs; i++) {
                activity[i] = Double.parseDouble(values[i]);
            }
        }
        catch (NumberFormatException ex) {
            // i still holds the index of the failing token. For "1 x 3", i is 1 and the message
            // names "x".
            ErrorLabel.setText("\"" + values[i] + "\" is not a number.");
            return;
        }

        // The output units keep the kind that training set.
        for (i = 0; i < network.num_inputs; i++) {
            // The input activities must all be set before SendInputActivities runs, since the
            // output activities are read straight after that call.
            network.input[i].SetActivity(activity[i]);
        }
        network.SendInputActivities();
        // Activities puts a space before each value, so the field is trimmed. last_probe keeps
        // those spaces as separators after the colons. For inputs 1 and 0.5 it begins "Inputs: 1
        // 0.5   Outputs:".
        OutputField.setText(TestRecall.Activities(network.output).trim());
        last_probe = "Inputs:" + TestRecall.Activities(network.input) + "   Outputs:" + TestRecall.Activities(network.output);
    }

    void PrintButton_mousePressed(MouseEvent e) {
        ErrorLabel.setText("");
        if (last_probe == null) {
            ErrorLabel.setText("Press OK to probe the network before printing.");
            return;
        }
        // Appends rather than replaces, so printouts accumulate. Pressing Print twice without a
        // new probe prints the same line twice.
        PrintoutTextArea.append(last_probe + "\n");
    }

    void CloseButton_mousePressed(MouseEvent e) {
        // Disposes this window only; the network object and the recall window are unaffected.
        dispose();
    }
}
