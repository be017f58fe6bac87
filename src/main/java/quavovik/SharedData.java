package quavovik;

import java.io.File;
import java.util.Scanner;

/**
 * What the program's windows hand on to each other: the training file and its counts, the setup
 * page, and the settings the recall window reports.
 */
public class SharedData
{
    File input_file;
    Scanner input_reader;
    int num_patterns;
    int num_inputs;
    int num_outputs;
    PerceptronFrame perceptron_frame;

    // Stored by the setup page's Test Recall button for the recall window.
    int learning_rule;
    double learning_rate;
    int sweeps;
    double min_weight;
    double max_weight;
    int weight_sign;
    double min_threshold;
    double max_threshold;
    int threshold_sign;

/******************************** SetTrainingFile *********************************************/

    /**
     * The reader is left just after the three counts, where the patterns begin.
     */
    public void SetTrainingFile(File file, int patterns, int inputs, int outputs, Scanner reader)
    {
	input_file = file;
	num_patterns = patterns;
	num_inputs = inputs;
	num_outputs = outputs;
	input_reader = reader;
    }

/******************************** UpdateLearningDetails ***************************************/

    public void UpdateLearningDetails(int rule, double rate, int trained_sweeps)
    {
	learning_rule = rule;
	learning_rate = rate;
	sweeps = trained_sweeps;
    }

/******************************** SetWeightAndThreshold ***************************************/

    public void SetWeightAndThreshold(double min_w, double max_w, int w_sign,
		double min_t, double max_t, int t_sign)
    {
	min_weight = min_w;
	max_weight = max_w;
	weight_sign = w_sign;
	min_threshold = min_t;
	max_threshold = max_t;
	threshold_sign = t_sign;
    }

    public File GetInputFile()
    {
	return input_file;
    }

    public Scanner GetInputReader()
    {
	return input_reader;
    }

    public int GetNumPatterns()
    {
	return num_patterns;
    }

    public int GetNumInputs()
    {
	return num_inputs;
    }

    public int GetNumOutputs()
    {
	return num_outputs;
    }

    public PerceptronFrame GetPerceptronFrame()
    {
	return perceptron_frame;
    }

    public void SetPerceptronFrame(PerceptronFrame frame)
    {
	perceptron_frame = frame;
    }

    public int GetLearningRule()
    {
	return learning_rule;
    }

    public double GetLearningRate()
    {
	return learning_rate;
    }

    public int GetSweeps()
    {
	return sweeps;
    }

    public double GetMinWeight()
    {
	return min_weight;
    }

    public double GetMaxWeight()
    {
	return max_weight;
    }

    public int GetWeightSign()
    {
	return weight_sign;
    }

    public double GetMinThreshold()
    {
	return min_threshold;
    }

    public double GetMaxThreshold()
    {
	return max_threshold;
    }

    public int GetThresholdSign()
    {
	return threshold_sign;
    }
}
