/*
 * Opens the starting weight and threshold windows from the setup page's radio buttons. It checks
 * that OK sends the range and sign to the Current Settings boxes and to the next Start. It also
 * checks that text which is not a number changes nothing, and that the close box only returns.
 */
package quavovik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.event.WindowEvent;

import org.junit.Test;

/**
 * The starting weight and threshold windows that the setup page opens.
 */
public class WeightParametersTest extends WindowTest {

    @Test
    public void OkSetsThePageAndTheNextStartsStartingValues() throws Exception {
        PerceptronFrame page = OpenPage();

        Press(page.UserWeightsRadioButton);
        // Choosing user weights hides the page until the window returns to it.
        assertFalse(page.isShowing());
        WeightParameters weights = Showing(WeightParameters.class);
        weights.MinTextField.setText("0.2");
        weights.MaxTextField.setText("0.5");
        Press(weights.PositiveRadioButton);
        Press(weights.OkButton);

        Press(page.UserThresholdRadioButton);
        ThresholdParameters thresholds = Showing(ThresholdParameters.class);
        thresholds.MinTextField.setText("0.2");
        thresholds.MaxTextField.setText("0.5");
        Press(thresholds.NegativeRadioButton);
        Press(thresholds.OkButton);

        assertTrue(page.isShowing() && page.isEnabled());
        // Both windows were disposed, not just hidden, so neither is displayable.
        assertFalse(weights.isDisplayable() || thresholds.isDisplayable());
        assertEquals(" Maximum Weight = 0.5 ", page.MaxWeightTextField.getText());
        assertEquals(" Weight Sign = Positive ", page.WeightSignTextField.getText());
        assertEquals(" Minimum Threshold = 0.2 ", page.MinThresholdTextField.getText());
        assertEquals(" Threshold Sign = Negative ", page.ThresholdSignTextField.getText());

        // With a learning rate of 0, Start sets the starting values and training moves none of them.
        page.LearningRateField.setText("0");
        page.maxModel.setValue(1);
        Press(page.StartButton);
        // The two inputs feed the single output. Each weight must lie in 0.2 to 0.5 with sign
        // Positive, and the bias in -0.5 to -0.2 with sign Negative.
        for (int i = 0; i < 2; i++) {
            double weight = page.network.input_to_output[i][0].GetWeight();
            assertTrue(weight >= 0.2 && weight <= 0.5);
        }
        double bias = page.network.output[0].GetBias();
        assertTrue(bias >= -0.5 && bias <= -0.2);
    }

    @Test
    public void AValueThatIsNotANumberChangesNothing() throws Exception {
        PerceptronFrame page = OpenPage();
        Press(page.UserThresholdRadioButton);
        ThresholdParameters thresholds = Showing(ThresholdParameters.class);
        thresholds.MinTextField.setText("0.2");
        // A valid minimum next to an invalid maximum: OK refuses the whole entry, not just one
        // field.
        thresholds.MaxTextField.setText("half");

        Press(thresholds.OkButton);
        assertEquals("The minimum and maximum must be numbers.", thresholds.ErrorLabel.getText());
        assertTrue(thresholds.isShowing());
        assertFalse(page.isShowing());

        // Closing with the box after the failed OK returns to the page with the threshold still at
        // its default of 0.
        Run(() -> thresholds.dispatchEvent(new WindowEvent(thresholds, WindowEvent.WINDOW_CLOSING)));
        assertTrue(page.isShowing() && page.isEnabled());
        assertEquals(0., page.min_threshold, 0.);
        // This box text has no padding spaces, unlike the text OK refreshes, so an exact match
        // shows it was never updated.
        assertEquals("Minimum Threshold = 0", page.MinThresholdTextField.getText());
    }
}
