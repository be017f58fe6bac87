/*
 * Drives the start window and the Perceptron Setup Page as a user would, using WindowTest's
 * OpenPage, Press, Run and Showing. It covers loading and refusing a pattern file, training under
 * each rule, both ending conditions and Continue, the default start buttons and the About box. It
 * also checks every way of ending the program, caught by a security manager whose checkExit
 * throws.
 */
package quavovik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.event.WindowEvent;
import java.io.File;
import java.nio.file.Files;
import java.security.Permission;

import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.Test;

/**
 * The jobs of the start and of the Perceptron Setup Page, pressed as a user presses them.
 */
public class PerceptronFrameTest extends WindowTest {

    @Test
    public void LoadingAPatternFileOpensTheSetupPage() throws Exception {
        PerceptronFrame page = OpenPage();

        assertTrue(page.isShowing());
        assertEquals("Training: and.txt", page.FilenameLabel.getText());
        assertEquals(4, page.network.train.GetQuantity());
        // Index 3 is the fourth pattern, whose second input and desired output are both 1. Pattern
        // 2 wants 0.
        assertEquals(1., page.network.train.GetPattern(3, 1), 0.);
        assertEquals(1., page.network.train.GetDesiredOutput(3, 0), 0.);
        assertEquals(0., page.network.train.GetDesiredOutput(2, 0), 0.);
        assertTrue("the order starts randomized, as the page shows", page.network.train.GetRandomize());
        assertNull("the start is closed", Showing(IntroductoryForm.class));
    }

    @Test
    public void AFileOfWordsIsRefusedAndTheStartStaysOpen() throws Exception {
        File words = File.createTempFile("words", ".txt");
        words.deleteOnExit();
        Files.writeString(words.toPath(), "four two one\n0 0 0\n");
        IntroductoryForm[] form = new IntroductoryForm[1];
        // Read before the attempt, so the check below can show that a refused file leaves the
        // shared page reference as it was.
        PerceptronFrame before = IntroductoryForm.shared_data.GetPerceptronFrame();

        Run(() -> {
            form[0] = new IntroductoryForm();
            form[0].LoadTrainingFile(words);
        });

        assertTrue(form[0].ErrorLabel.getText().contains("is not a pattern file"));
        assertTrue(form[0].isShowing());
        assertEquals(before, IntroductoryForm.shared_data.GetPerceptronFrame());
    }

    @Test
    public void EachLearningRuleTrainsAndLowersTheSSE() throws Exception {
        PerceptronFrame page = OpenPage();
        // A 300-epoch limit gives each rule room to train. The checks below accept any count from
        // 1 to 300.
        page.maxModel.setValue(300);

        for (JRadioButton rule : new JRadioButton[] {page.BinaryRadioButton, page.SigmoidRadioButton, page.GaussianRadioButton}) {
            Press(rule);
            Press(page.StartButton);

            int epochs = page.network.sweeps;
            assertTrue(rule.getText(), epochs > 0 && epochs <= 300);
            assertEquals("Epochs: " + epochs, PerceptronFrame.EpochsTextField.getText());
            assertTrue(rule.getText(), page.network.sum_squared_error < page.network.data[0].GetSSE());
            assertTrue(PerceptronFrame.TotalSSEField.getText().startsWith("Total SSE: "));
            // The hit count is parsed back from the label text, and hits plus misses must make 4;
            // for example, Hits: 3 requires Misses: 1.
            int hits = Integer.parseInt(PerceptronFrame.HitField.getText().substring("Hits: ".length()));
            assertEquals("Misses: " + (4 - hits), PerceptronFrame.MissField.getText());
        }
        assertTrue(page.ContinuePanel.isVisible());
    }

    @Test
    public void TrainingEndsOnTheEpochLimitOrOnAllHitsAndContinueKeepsCounting() throws Exception {
        PerceptronFrame page = OpenPage();

        // The epoch limit starts checked, and this press clears it. Only the all-hits ending is
        // left, so training runs until all 4 patterns are hits.
        Press(page.MaxEpochsCheckBox);
        Press(page.StartButton);
        assertEquals("Hits: 4", PerceptronFrame.HitField.getText());
        assertEquals("Misses: 0", PerceptronFrame.MissField.getText());

        // Swaps the endings: the epoch limit goes back on and the error ending goes off, so
        // exactly 50 epochs run.
        Press(page.MaxEpochsCheckBox);
        Press(page.MinErrorCheckBox);
        page.maxModel.setValue(50);
        Press(page.StartButton);
        assertEquals("Epochs: 50", PerceptronFrame.EpochsTextField.getText());

        // Continue adds another 50 epochs to the 50 already run, and the progress bar maximum
        // grows with it.
        Press(page.ContinueButton);
        assertEquals("Epochs: 100", PerceptronFrame.EpochsTextField.getText());
        assertEquals(100, page.jProgressBar1.getMaximum());

        Run(() -> page.UpdateTextFieldDisplays());
        assertEquals("updating the printout keeps the count", "Epochs: 100", PerceptronFrame.EpochsTextField.getText());
    }

    @Test
    public void WithNoEndingMethodTheErrorLabelAsksForOne() throws Exception {
        PerceptronFrame page = OpenPage();
        // Both ending checkboxes start checked, so these two presses leave neither selected.
        Press(page.MaxEpochsCheckBox);
        Press(page.MinErrorCheckBox);

        Press(page.StartButton);
        assertEquals("Please select at least one method for ending training.", page.ErrorLabel.getText());
        assertEquals(0, page.network.sweeps);
        assertFalse(page.ContinuePanel.isVisible());
    }

    @Test
    public void DefaultStartsResetTheCurrentSettings() throws Exception {
        PerceptronFrame page = OpenPage();
        page.SetWeightParameters(0.2, 0.5, 1);
        page.SetThresholdParameters(0.3, 0.4, 0);

        Press(page.DefaultWeightRadioButton);
        Press(page.DefaultThresholdRadioButton);

        assertEquals(" Maximum Weight = 0.1 ", page.MaxWeightTextField.getText());
        assertEquals(" Weight Sign = Both ", page.WeightSignTextField.getText());
        assertEquals(" Maximum Threshold = 0.0 ", page.MaxThresholdTextField.getText());
        assertEquals(" Threshold Sign = Both ", page.ThresholdSignTextField.getText());
        assertEquals(0.1, page.max_weight, 0.);
        assertEquals(0., page.min_threshold, 0.);
    }

    @Test
    public void HelpAboutShowsTheAboutBox() throws Exception {
        PerceptronFrame page = OpenPage();
        // The click is queued and not waited for. The loop below polls up to 100 times, 50 ms
        // apart, for the box to show.
        SwingUtilities.invokeLater(() -> page.jMenuHelpAbout.doClick());

        PerceptronFrame_AboutBox about = null;
        for (int wait = 0; wait < 100 && about == null; wait++) {
            Thread.sleep(50);
            about = Showing(PerceptronFrame_AboutBox.class);
        }
        assertNotNull(about);
        assertEquals("Lindqvist Perceptron Program", about.ProductLabel.getText());
        assertEquals("2004 Edition", about.EditionLabel.getText());

        Press(about.OkButton);
        assertFalse(about.isShowing());
    }

    @Test
    public void FileExitTheExitButtonAndTheCloseBoxEndTheProgram() throws Exception {
        PerceptronFrame page = OpenPage();
        try {
            // checkPermission allows everything else, so only checkExit acts, turning each
            // System.exit into a SecurityException.
            System.setSecurityManager(new SecurityManager() {
                public void checkPermission(Permission permission) {
                }

                public void checkExit(int status) {
                    throw new SecurityException("exit " + status);
                }
            });
        }
        catch (UnsupportedOperationException e) {
            // Runtimes that refuse to install a security manager throw this, and Assume marks the
            // test skipped instead of failed.
            Assume.assumeNoException(e);
        }
        try {
            assertEnds(() -> page.jMenuFileExit.doClick());
            assertEnds(() -> Press(page.ExitButton));
            assertEnds(() -> page.ExitButton.dispatchEvent(new java.awt.event.KeyEvent(page.ExitButton,
                java.awt.event.KeyEvent.KEY_PRESSED, 0, 0, java.awt.event.KeyEvent.VK_ENTER, '\n')));
            assertEnds(() -> page.dispatchEvent(new WindowEvent(page, WindowEvent.WINDOW_CLOSING)));
        }
        finally {
            // Removing the manager in finally means a failed assertion cannot leave System.exit
            // blocked for later tests.
            System.setSecurityManager(null);
        }
    }

    interface Action {
        void Run() throws Exception;
    }

    /**
     * Passes only if the action throws and the deepest cause, found by following getCause to the
     * end, is a SecurityException. Returning normally fails the test.
     */
    static void assertEnds(Action action) {
        try {
            action.Run();
        }
        catch (Exception e) {
            Throwable cause = e;
            while (cause.getCause() != null) {
                cause = cause.getCause();
            }
            assertTrue(cause.getMessage(), cause instanceof SecurityException);
            return;
        }
        throw new AssertionError("the program did not end");
    }
}
