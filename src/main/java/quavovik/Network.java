package quavovik;

import java.util.Scanner;

/**
 * A one-layer network: input units joined to output units by weighted connections, with the
 * patterns it trains on and the history of its SSE.
 */
public class Network
{
    int num_inputs;
    int num_outputs;
    Unit input[];
    Unit output[];
    Connection input_to_output[][];
    TrainingSet train;
    double learning_rate;
    int sweeps = 0;
    double sum_squared_error = 0.;
    // The SSE history; it doubles in size when full.
    int max_data = 100;
    Data data[] = new Data[max_data];
    int data_counter = 0;

/******************************** Constructor *************************************************/

    public Network()
    {
    }

/******************************** Constructor *************************************************/

    public Network(int num_in, int num_out)
    {
	num_inputs = num_in;
	num_outputs = num_out;

	input = new Unit[num_inputs];
	for(int i = 0; i < num_inputs; i++)
	    input[i] = new Unit(0);

	// Output units start as step units; the learning rule chosen later sets their kind.
	output = new Unit[num_outputs];
	for(int j = 0; j < num_outputs; j++)
	    output[j] = new Unit(2);

	input_to_output = new Connection[num_inputs][num_outputs];
	for(int i = 0; i < num_inputs; i++)
	    for(int j = 0; j < num_outputs; j++)
		input_to_output[i][j] = new Connection();
    }

/******************************** LoadPattern *************************************************/

    public void LoadPattern(int num_patterns, Scanner reader)
    {
	double patterns[][] = new double[num_patterns][num_inputs];
	double desired_outputs[][] = new double[num_patterns][num_outputs];

	// Each pattern is its input values followed by its desired output values.
	for(int pat = 0; pat < num_patterns; pat++)
	{
	    for(int i = 0; i < num_inputs; i++)
		patterns[pat][i] = reader.nextDouble();

	    for(int j = 0; j < num_outputs; j++)
		desired_outputs[pat][j] = reader.nextDouble();
	}

	train = new TrainingSet(patterns, desired_outputs);
    }

/******************************** GetSSE ******************************************************/

    public double GetSSE(Unit units[], int count)
    {
	double sse = 0.;

	for(int i = 0; i < count; i++)
	    sse += units[i].GetError() * units[i].GetError();

	return sse;
    }

/******************************** RandomValue *************************************************/

    /**
     * A magnitude drawn uniformly from [min, max] with the given sign: 1 positive, 0 negative, and
     * 2 (or any other code) either sign with equal chance.
     */
    static double RandomValue(double min, double max, int sign)
    {
	double value = min + Math.random() * (max - min);

	if(sign == 0 || (sign != 1 && Math.random() < 0.5))
	    value = -value;

	return value;
    }

    public int GetSweeps()
    {
	return sweeps;
    }
}
