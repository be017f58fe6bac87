/*
 * Trains the default page, opens the recall window through Test and checks its jobs. These are the
 * printout of settings and every pattern, the return to the page, and the probe window that runs
 * typed inputs through the trained network. TrainAndRecall is the shared path: it presses Start
 * and then Test, and returns the TestRecall now showing.
 */
package quavovik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The recall window and the network probe, opened from a trained setup page.
 */
public class TestRecallTest extends WindowTest {

    static TestRecall TrainAndRecall(PerceptronFrame page) throws Exception {
        Press(page.StartButton);
        Press(page.TestButton);
        return Showing(TestRecall.class);
    }

    @Test
    public void ThePrintoutListsTheSettingsAndEveryPattern() throws Exception {
        PerceptronFrame page = OpenPage();
        TestRecall recall = TrainAndRecall(page);

        Press(recall.PrintButton);
        String printout = recall.RecallTextArea.getText();
        // The default binary run learns every pattern here, so each output equals its desired
        // value and the total SSE prints as 0.
        assertTrue(printout.startsWith("Training: and.txt\n"));
        assertTrue(printout.contains("Learning rule: Delta Rule (Binary Output)   Learning rate: 0.5   Epochs trained: "
                                     + page.network.sweeps + "\n"));
        assertTrue(printout.contains("Starting weights: minimum 0.0, maximum 0.1, sign Both\n"));
        assertTrue(printout.contains("Starting thresholds: minimum 0.0, maximum 0.0, sign Both\n"));
        // The printout numbers patterns from 1, so Pattern 4 with inputs 1 1 is training index 3.
        assertTrue(printout.contains("Pattern 2   Inputs: 0 1   Desired: 0   Outputs: 0\n"));
        assertTrue(printout.contains("Pattern 4   Inputs: 1 1   Desired: 1   Outputs: 1\n"));
        assertTrue(printout.endsWith("Total SSE: 0\n"));

        Press(recall.ReturnButton);
        assertTrue(page.isShowing() && page.isEnabled());
    }

    @Test
    public void AProbeGivesTheNetworksOwnOutputs() throws Exception {
        PerceptronFrame page = OpenPage();
        Press(page.SigmoidRadioButton);
        page.maxModel.setValue(100);
        TestRecall recall = TrainAndRecall(page);
        Press(recall.ProbeButton);
        ProbeNetworkFrame probe = Showing(ProbeNetworkFrame.class);

        probe.InputField.setText(" 1  0 ");
        Press(probe.OkButton);
        Press(probe.PrintButton);
        double probed = page.network.output[0].GetActivity();

        page.network.SendLayer1Signal(2);
        // The network's own pass must leave output 0 at exactly the activity the probe produced.
        assertEquals(page.network.output[0].GetActivity(), probed, 0.);
        // Under the sigmoid rule the output must lie strictly between 0 and 1.
        assertTrue(probed > 0. && probed < 1.);
        assertEquals(TestRecall.Format(probed), probe.OutputField.getText());
        assertEquals("Inputs: 1 0   Outputs: " + TestRecall.Format(probed) + "\n", probe.PrintoutTextArea.getText());
    }

    @Test
    public void AWrongNumberOfValuesOrAWordIsReported() throws Exception {
        PerceptronFrame page = OpenPage();
        // Start is not pressed here, since checking the typed input needs no trained network.
        Press(page.TestButton);
        Press(Showing(TestRecall.class).ProbeButton);
        ProbeNetworkFrame probe = Showing(ProbeNetworkFrame.class);

        probe.InputField.setText("1");
        Press(probe.OkButton);
        assertEquals("Please type exactly 2 input values.", probe.ErrorLabel.getText());

        probe.InputField.setText("1 one");
        Press(probe.OkButton);
        assertEquals("\"one\" is not a number.", probe.ErrorLabel.getText());
        // A rejected input leaves the output empty, and printing with no output adds nothing to
        // the printout.
        assertEquals("", probe.OutputField.getText());

        Press(probe.PrintButton);
        assertEquals("", probe.PrintoutTextArea.getText());
    }
}
