/*
 * A single-layer network whose input units connect directly to its output units, trained by a
 * delta, gradient-descent or Dawson rule. The chosen rule also fixes each output unit's
 * activation: step, logistic or Gaussian. SendLayer1Signal loads one training pattern, runs the
 * forward pass through SendInputActivities and stores each output's error; the rule methods then
 * read that error to adjust weights and biases. Start must run before training, because it sets
 * the weights and records the first (sweep, SSE) entry. TrainNetwork then repeats whole sweeps,
 * appending further entries to the data array and writing progress into the PerceptronFrame
 * fields.
 */
package quavovik;

import java.awt.Color;
import java.text.NumberFormat;

public class QuavovikNetwork extends Network
{
    /**
     * Rule codes; each one selects an output kind: DELTA gives step (2), GRADIENT gives logistic
     * (1), DAWSON gives Gaussian (0).
     */
    public static final int DELTA = 0;
    public static final int GRADIENT = 1;
    public static final int DAWSON = 2;
    /**
     * Number of sweeps between forced repaints of the progress bar while training.
     */
    static final int PROGRESS_REDRAW = 25;
             
    /**
     * When true, every rule changes only the weights and leaves each output bias as it is.
     */
    boolean freeze_bias = false;

/******************************** Constructor *************************************************/

    public QuavovikNetwork(int num_in, int num_out)
    {
	super(num_in, num_out);
    }
 

/********************************* Constructor *******************************************/
    public QuavovikNetwork(int num_in, int num_out, int learning_rule)
    {
	// Builds the units itself rather than through Network(int, int), so Java's implicit call to
	// Network's no-argument constructor runs first.
	num_inputs = num_in;
	num_outputs = num_out;
	int output_kind;
	
	// Unit kinds: 0 = Gauss, 1 = logistic, 2 = step
	switch(learning_rule)
	{
	    case DELTA :
	    		output_kind = 2;
	    		break;
	    case GRADIENT :
	    		output_kind = 1;
	    		break;
	    case DAWSON :
	    		output_kind = 0;
	    		break;
	    // An unknown rule code falls back to step units, the same as DELTA.
	    default :
	    		output_kind = 2;
	}

	input = new Unit[num_inputs];

	for(int i = 0; i < num_inputs; i++)
	    input[i] = new Unit(0);

	output = new Unit[num_outputs];

	for(int i = 0; i < num_outputs; i++)
	    output[i] = new Unit(2, output_kind);

	// input_to_output[i][j] holds the weight from input i to output j.
	input_to_output = new Connection[num_inputs][num_outputs];

	for(int i = 0; i < num_inputs; i++)
	{ 
	    input_to_output[i] = new Connection[num_outputs];

	    for(int j = 0; j < num_outputs; j++)
		input_to_output[i][j] = new Connection();
	}
    }

/********************************* UpdateOutUnitKind **************************************************/

    public void UpdateOutUnitKind(int learning_rule)
    {
    	// No default case, so an unknown rule code leaves every output kind as it is, unlike the
    	// constructor.
    	switch(learning_rule)
    	{
    		case DELTA :
    				for(int i = 0; i < num_outputs; i++)
    					output[i].SetKind(2);
    				break;
    		case GRADIENT :
    				for(int i = 0; i < num_outputs; i++)
    					output[i].SetKind(1);
    				break;	
				case DAWSON :
	    				for(int i = 0; i < num_outputs; i++)
    					output[i].SetKind(0);
    				break;	
		}
    }


/********************** GetHits ******************************************************/

    int GetHits(double min_error)
    {
	// Reads the errors left by the last SendLayer1Signal and counts output units whose squared
	// error is strictly below min_error; for example, an error of 0.3 squares to 0.09, which is a
	// hit when min_error is 0.1.
	double squared_error;
	int hit_counter = 0;

	for(int i = 0; i < num_outputs; i++)
	{
	    squared_error = output[i].GetError() * output[i].GetError();

	    if(squared_error < min_error)
		hit_counter++;
	} 
  
	return hit_counter;
    } 


/***************************** Step **************************************************************/

    double Step(double net_input)
    {
	// A net input of exactly zero gives 0; only a strictly positive net gives 1.
	if(net_input > 0)
	    return 1.0;
	else
	    return 0.;
    }


/************************************************** Logistic *************************************/

    double Logistic(double net_input)
    {
	// Output lies in (0, 1); a net of 0 gives 0.5.
	return 1. / (1. + Math.exp(-1. * net_input));
    }



/*********************************************** Gauss *******************************************/

    double Gauss(double net_input)
    {
	// Peaks at 1 for a net of 0 and falls away on both sides; a net of 1 gives e^-π, about 0.043.
	return Math.exp(-Math.PI * net_input * net_input);
    } 

/********************** DawsonRule ************************************************************/

    void DawsonRule(int unit_index, int pat)
    {
	double derivative;
	double delta;
	double epsilon;
	double value_output_error;

	// d/dn exp(-πn²) = -2πn·exp(-πn²), so the stored activity can stand in for the exponential.
	derivative = (-2. * Math.PI * output[unit_index].GetNet() * output[unit_index].GetActivity());
	delta = output[unit_index].GetError() * derivative;
	// The error-times-slope term has the desired output times the net subtracted from it; the
	// result scales both the weight and the bias changes.
	epsilon = train.GetDesiredOutput(pat, unit_index) * output[unit_index].GetNet();
	value_output_error = delta - epsilon;

	for(int i = 0; i < num_inputs; i++)
	    input_to_output[i][unit_index].SetWeight((input_to_output[i][unit_index].GetWeight()) + 
		(learning_rate * value_output_error * input[i].GetActivity()));
	
	// The bias is moved like a weight whose input is always 1.
	if(!freeze_bias)
	    output[unit_index].SetBias(output[unit_index].GetBias() + (learning_rate * value_output_error));
    } 

/********************************************** DeltaRule *************************************/

    void DeltaRule(int unit_index)
    {

	// Each weight moves by rate × error × input activity; for example, rate 0.5, desired 1 against
	// a step output of 0 and input 1 raise the weight by 0.5.
	for(int i = 0; i < num_inputs; i++)
	    input_to_output[i][unit_index].SetWeight((input_to_output[i][unit_index].GetWeight()) + 
		(learning_rate * output[unit_index].GetError() * input[i].GetActivity()));
	
	if(!freeze_bias)
	    output[unit_index].SetBias(output[unit_index].GetBias() + (learning_rate * output[unit_index].GetError()));
    } 

/******************************** GradientDescentRule *********************************************/

    void GradientDescentRule(int unit_index)
    {
	double derivative;

	// Slope of the logistic, a(1 − a); it is largest, 0.25, at a = 0.5 and shrinks toward 0 as the
	// unit saturates.
	derivative = (output[unit_index].GetActivity() * (1. - output[unit_index].GetActivity()));

	for(int i = 0; i < num_inputs; i++)
	    input_to_output[i][unit_index].SetWeight((input_to_output[i][unit_index].GetWeight()) +
		(learning_rate * derivative * output[unit_index].GetError() * input[i].GetActivity()));
	
	if(!freeze_bias)
	    output[unit_index].SetBias(output[unit_index].GetBias() + (learning_rate * derivative * output[unit_index].GetError()));
    } 

/******************************** ActivateOutputUnit ****************************************************/

    void ActivateOutputUnit(int index)
    {

	// A kind outside 0 to 2 leaves the activity unchanged.
	switch(output[index].GetKind())
	{
	    case 0 :
	    	output[index].SetActivity(Gauss(output[index].GetNet()));
    		break;
	    case 1 :
	    	output[index].SetActivity(Logistic(output[index].GetNet()));
    		break;
	    case 2 :
    	    	output[index].SetActivity(Step(output[index].GetNet()));
    		break;
    	}
    } 


/******************************************* SendLayer1Signal ******************************************/

    void SendLayer1Signal(int pat)
    {
    	// pat indexes the training set; this must run before any rule, GetHits or GetSSE call,
    	// because they read the activities and errors it stores.
    	for(int i = 0; i < num_inputs; i++)
	    input[i].SetActivity(train.GetPattern(pat, i));

	SendInputActivities();

    	for(int i = 0; i < num_outputs; i++)
    	{
    	    // The error is desired minus actual, so a positive error pushes the weights up.
    	    output[i].SetError(train.GetDesiredOutput(pat, i) - output[i].GetActivity());
    	}
    }

/******************************************* SendInputActivities ***************************************/

    /**
     * Computes each output unit's net input and activity from the input units' activities as they
     * stand; the probe window presents its own values this way.
     */
    void SendInputActivities()
    {
	// Each net must be reset first; otherwise sums would carry over from the previous pattern.
	for(int i = 0; i < num_outputs; i++)
	    output[i].SetNet(0.);

	for(int i = 0; i < num_inputs; i++)
	    for(int j = 0; j < num_outputs; j++)  
    		output[j].SetNet(output[j].GetNet() + (input_to_output[i][j].GetWeight() * 
	    	    input[i].GetActivity()));    
	    
	// The bias is added after the weighted sum: net_j = Σ w_ij·a_i + b_j.
	for(int i =0; i < num_outputs; i++)
    	    output[i].SetNet(output[i].GetNet() + output[i].GetBias());

    	for(int i = 0; i < num_outputs; i++)
    	    ActivateOutputUnit(i);
    }

/********************************** TrainNetwork **************************************************/

    void TrainNetwork(boolean randomize_patterns, int learning_rule, int max_sweeps, double min_error,
	int print_sweeps, double new_learning_rate, boolean sweeps_flag, boolean error_flag)
    {
    	// Runs whole sweeps over the training set. The loop ends only when sweeps_flag is set and
    	// the sweep limit is reached, or when error_flag is set and every output on every pattern
    	// is a hit.
    	boolean stop_flag = false;
		Data temp_data[];    
		int psweeps = 0;
		int pattern, hits = 0;
		int redraw_counter = 0;
		double sse_change = 0.;

		NumberFormat format_number = NumberFormat.getNumberInstance();
		format_number.setMaximumFractionDigits(2);

		learning_rate = new_learning_rate;

		// max_sweeps arrives as a count of additional sweeps and becomes an absolute limit,
		// because sweeps carries over between calls; for example, 100 done plus 50 requested stops
		// at 150.
		max_sweeps += sweeps;

    // Get starting sse

		if(sweeps == 0)
		{
		    // Only when no sweep has run yet: the starting SSE is computed and the data array is
		    // reset to a single entry at sweep 0.
		    sum_squared_error = 0.;

		    for(pattern = 0; pattern < train.GetQuantity(); pattern++)
		    {
			SendLayer1Signal(pattern);

			sum_squared_error += GetSSE(output, num_outputs);
		    }

		    data_counter = 0;
			data[data_counter] = new Data(sweeps, sum_squared_error);
			data_counter++;
		}

		if(sweeps_flag)
		    IntroductoryForm.shared_data.GetPerceptronFrame().SetupProgressBar(sweeps, max_sweeps);

		train.SetRandomize(randomize_patterns);

		// A fixed order is set once here; a randomized order is reshuffled at the start of every
		// sweep.
		if(!train.GetRandomize())
		    train.SetPatternOrder();

		while(!stop_flag)
		{
		    sweeps++;
		    psweeps++;

		    if(sweeps_flag)
		    {
				IntroductoryForm.shared_data.GetPerceptronFrame().UpdateProgressBar(sweeps);

				// The counter is tested before it is incremented, so the first forced repaint
				// comes on sweep 26 of this call and then one every 25 sweeps.
				if(redraw_counter >= PROGRESS_REDRAW )
				{
				    IntroductoryForm.shared_data.GetPerceptronFrame().jProgressBar1.update(IntroductoryForm.shared_data.GetPerceptronFrame().GetProgressBarGraphics());
				    redraw_counter = 0;
				}
	
				redraw_counter++;
		    }	

		    if(train.GetRandomize())
			train.SetPatternOrder();

		    for(pattern = 0; pattern < train.GetQuantity(); pattern++)
		    {
		    	// Patterns are presented in the set's pattern order, and each pattern's weights are updated
		    	// right after it is presented.
		    	SendLayer1Signal(train.GetPatternIndex(pattern));

		    	for(int i = 0; i < num_outputs; i++)
		    	{
		    	    // Weights change after each pattern, not once per sweep. An unknown rule code
		    	    // leaves the weights untouched, and the Dawson rule also needs the pattern
		    	    // index to look up desired outputs.
		    	    switch(learning_rule)
		    	    {
				case DELTA :
					    		DeltaRule(i);
					    		break;
				case GRADIENT :
					    		GradientDescentRule(i);
					    		break;
				case DAWSON :
					    		DawsonRule(i, train.GetPatternIndex(pattern));
					    		break;
		    	    }
		    	}
		    }
	
		    // A second pass in natural order, with the weights now fixed, recomputes hits and SSE,
		    // so the reported figures reflect the weights as they stand at the end of the sweep.
		    hits = 0;
		    sum_squared_error = 0.;

		    for(pattern = 0; pattern < train.GetQuantity(); pattern++)
		    {
				SendLayer1Signal(pattern);
	
				hits += GetHits(min_error);
	
				sum_squared_error += GetSSE(output, num_outputs);
		    }
		
		    // Records and displays a result every print_sweeps sweeps; a value of 1 or less does
		    // so on every sweep.
		    if(psweeps >= print_sweeps)
		    {
			psweeps = 0;

			// When the array is full, its capacity doubles: for example, 100 entries are copied
			// out, a 200-slot array replaces it, and the entries are copied back.
			if(data_counter >= max_data)
		    	{
		    		temp_data = new Data[max_data];

		    		System.arraycopy(data, 0, temp_data, 0, temp_data.length);

		    		max_data = max_data * 2;
    	
		    		data = new Data[max_data];

		    		System.arraycopy(temp_data, 0, data, 0, temp_data.length);
		    	}

		    	data[data_counter] = new Data(sweeps, sum_squared_error);
				data_counter++;

				if(data_counter > 1)
				{
				    sse_change = data[data_counter - 1].GetSSE() - data[data_counter - 2].GetSSE();

				    // Green when SSE fell or stayed the same since the previous entry, red when it
				    // rose; the field then shows only the size of the change.
				    if(sse_change <= 0.)
					PerceptronFrame.ChangeSSEField.setBackground(Color.green);
				    else
					PerceptronFrame.ChangeSSEField.setBackground(Color.red);

				    sse_change = Math.abs(sse_change);
				}

				PerceptronFrame.EpochsTextField.setText("Epochs: " + Integer.toString(sweeps));
				PerceptronFrame.EpochsTextField.repaint();

				PerceptronFrame.TotalSSEField.setText("Total SSE: " + format_number.format(sum_squared_error));
				PerceptronFrame.TotalSSEField.repaint();

				PerceptronFrame.ChangeSSEField.setText("Change in SSE: " + format_number.format(sse_change));
				PerceptronFrame.ChangeSSEField.repaint();

				PerceptronFrame.HitField.setText("Hits: " + hits);
				PerceptronFrame.HitField.repaint();

				// Misses are pattern-output pairs that were not hits; for example, 4 patterns × 2
				// outputs with 6 hits gives 2 misses.
				PerceptronFrame.MissField.setText("Misses: " + (train.GetQuantity() * num_outputs - hits));
				PerceptronFrame.MissField.repaint();

		    	IntroductoryForm.shared_data.GetPerceptronFrame().PrintoutPanel.update(IntroductoryForm.shared_data.GetPerceptronFrame().GetPrintOutPanelGraphics());
		    }

		    if(sweeps_flag)
		    {
				if(sweeps >= max_sweeps)
				    stop_flag = true;
		    } 	
	
		    if(error_flag)
		    {
				if(hits == train.GetQuantity() * num_outputs)
				    stop_flag = true;
		    } 	
	
		}

		// The fields are refreshed once more after the loop, so the final sweep is shown even if
		// it fell between print intervals.
		if(data_counter > 1)
		{
		    sse_change = data[data_counter - 1].GetSSE() - data[data_counter - 2].GetSSE();

		    if(sse_change <= 0.)
			PerceptronFrame.ChangeSSEField.setBackground(Color.green);
		    else
			PerceptronFrame.ChangeSSEField.setBackground(Color.red);

		    sse_change = Math.abs(sse_change);
		}

		PerceptronFrame.EpochsTextField.setText("Epochs: " + Integer.toString(sweeps));
		PerceptronFrame.EpochsTextField.repaint();

		PerceptronFrame.TotalSSEField.setText("Total SSE: " + format_number.format(sum_squared_error));
		PerceptronFrame.TotalSSEField.repaint();

		PerceptronFrame.ChangeSSEField.setText("Change in SSE: " + format_number.format(sse_change));
		PerceptronFrame.ChangeSSEField.repaint();

		PerceptronFrame.HitField.setText("Hits: " + hits);
		PerceptronFrame.HitField.repaint();

		PerceptronFrame.MissField.setText("Misses: " + (train.GetQuantity() * num_outputs - hits));
		PerceptronFrame.MissField.repaint();


				
		// When printing is enabled, the final sweep's SSE is appended as one more entry, with the
		// same growth rule as above.
		if(print_sweeps > 0)
		{
			if(data_counter >= max_data)
		    	{
		    		temp_data = new Data[max_data];

		    		System.arraycopy(data, 0, temp_data, 0, temp_data.length);

		    		max_data = max_data * 2;
    	
		    		data = new Data[max_data];

		    		System.arraycopy(temp_data, 0, data, 0, temp_data.length);
		    	}

		    	data[data_counter] = new Data(sweeps, sum_squared_error);
				data_counter++;
		 }

    } 


/***************************************** Start ***********************************************/

    public void Start(double min_weight, double max_weight, int weight_sign, 
		double min_threshold, double max_threshold, int threshold_sign)
    {
	// Resets the sweep count, randomizes every weight and bias within the given ranges and signs,
	// then records the untrained SSE as entry 0.
	sweeps = 0;
	sum_squared_error = 0.;

	for(int i = 0; i < num_inputs; i++)
	    for(int j = 0; j < num_outputs; j++)
		input_to_output[i][j].RandomInitialize(min_weight, max_weight, weight_sign);

	for(int i = 0; i < num_outputs; i++)
	    output[i].RandomBiasInit(min_threshold, max_threshold, threshold_sign);

    // Get sse before learning

	for(int i = 0; i < train.GetQuantity(); i++)
	{
	    SendLayer1Signal(i);
	    sum_squared_error += GetSSE(output, num_outputs);
	}

	// An existing first entry is reused through Update instead of being reallocated; setting
	// data_counter to 1 makes it the only current entry.
	if(data_counter > 0)
	{
		data_counter = 0;
    	data[data_counter].Update(sweeps, sum_squared_error);
		data_counter++;
	}
	else
	{
    	data[data_counter] = new Data(sweeps, sum_squared_error);
		data_counter++;
	}

    } 

    /**
     * Takes effect from the next call to a rule method.
     */
    public void SetFreezeBias(boolean freeze)
    {
    	freeze_bias = freeze;
    }


    /**
     * Returns the value from the most recent SSE computation; it is not recomputed here.
     */
    public double GetSumSquaredError()
    {
	return sum_squared_error;
    }

    public void UpdateSSE()
    {
		// Recomputes SSE from the current weights without changing them.
		sum_squared_error = 0.;
	
		for(int i = 0; i < train.GetQuantity(); i++)
		{
		    // The SSE is summed over all patterns in natural order.
		    SendLayer1Signal(i); // computes network output for each pattern in the training set

		    sum_squared_error += GetSSE(output, num_outputs);
		}
    }

    /**
     * Counts hits over all patterns with the current weights, the same count TrainNetwork makes
     * after each sweep.
     */
    public int GetUpdatedHits(double min_error)
    {
    	int hits = 0;
    	
    	for(int i = 0; i < train.GetQuantity(); i++)
		{
		    SendLayer1Signal(i);

		    hits += GetHits(min_error);
		}
		
		return hits;
    }

    /**
     * Does the same reset of the data history as Start, but keeps the current weights, sweep count
     * and SSE.
     */
    public void RestartDataTracking()
    {
    	if(data_counter > 0)
		{
			data_counter = 0;
    		data[data_counter].Update(sweeps, sum_squared_error);
			data_counter++;
		}
		else
		{
	    	data[data_counter] = new Data(sweeps, sum_squared_error);
			data_counter++;
		}
    }

}
