package quavovik;

/**
 * Sets the range and sign of the output units' starting thresholds, then returns to the
 * Perceptron Setup Page.
 */
public class ThresholdParameters extends WeightParameters {

    //Construct the frame for the starting thresholds and show it
    public ThresholdParameters() {
        super("Threshold", "0");
    }

    void SetPageParameters(PerceptronFrame page, double min, double max, int sign) {
        page.SetThresholdParameters(min, max, sign);
        page.UpdateThresholdDisplayBoxes();
    }
}
