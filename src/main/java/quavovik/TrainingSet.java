package quavovik;

/**
 * The training patterns, their desired outputs and the order they are presented in.
 */
public class TrainingSet
{
    double pattern[][];
    double desired_output[][];
    int pattern_order[];
    // The setup page starts with "Randomize Patterns Each Epoch" selected.
    boolean randomize = true;

/******************************** Constructor *************************************************/

    public TrainingSet(double patterns[][], double desired_outputs[][])
    {
	pattern = patterns;
	desired_output = desired_outputs;
	pattern_order = new int[pattern.length];
	SetPatternOrder();
    }

/******************************** SetPatternOrder *********************************************/

    public void SetPatternOrder()
    {
	int swap, temp;

	for(int k = 0; k < pattern_order.length; k++)
	    pattern_order[k] = k;

	// Without randomizing the order is the identity; with it, a fresh shuffle of all patterns.
	if(randomize)
	    for(int k = pattern_order.length - 1; k > 0; k--)
	    {
		swap = (int) (Math.random() * (k + 1));
		temp = pattern_order[k];
		pattern_order[k] = pattern_order[swap];
		pattern_order[swap] = temp;
	    }
    }

    public int GetPatternIndex(int k)
    {
	return pattern_order[k];
    }

    public int GetQuantity()
    {
	return pattern.length;
    }

    public double GetPattern(int pat, int i)
    {
	return pattern[pat][i];
    }

    public double GetDesiredOutput(int pat, int j)
    {
	return desired_output[pat][j];
    }

    public void SetRandomize(boolean randomize_patterns)
    {
	randomize = randomize_patterns;
    }

    public boolean GetRandomize()
    {
	return randomize;
    }
}
