/*
 * Holds the state of one network unit: its layer and kind codes plus its activity, net input,
 * error and bias. Each value is read and written through plain getters and setters. RandomBiasInit
 * is the only method that computes a value, drawing the bias at random.
 */
package quavovik;

public class Unit
{
    /**
     * Layers: 0 = input, 2 = output. Kinds: 0 = Gauss, 1 = logistic, 2 = step. The threshold of
     * an output unit is its bias.
     */
    int layer;
    int kind;
    double activity = 0.;
    double net = 0.;
    double error = 0.;
    double bias = 0.;

/******************************** Constructor *************************************************/

    public Unit(int unit_layer)
    {
	// Delegates to the two-argument constructor, so the kind field is set in one place only.
	this(unit_layer, 2);
    }

/******************************** Constructor *************************************************/

    public Unit(int unit_layer, int unit_kind)
    {
	layer = unit_layer;
	kind = unit_kind;
    }

/******************************** RandomBiasInit **********************************************/

    public void RandomBiasInit(double min, double max, int sign)
    {
	// Takes the same min, max and sign codes as the starting-weight window: 0 negative, 1
	// positive, 2 both.
	bias = Network.RandomValue(min, max, sign);
    }

    public int GetKind()
    {
	return kind;
    }

    public void SetKind(int unit_kind)
    {
	kind = unit_kind;
    }

    public double GetActivity()
    {
	return activity;
    }

    public void SetActivity(double unit_activity)
    {
	activity = unit_activity;
    }

    public double GetNet()
    {
	return net;
    }

    public void SetNet(double net_input)
    {
	net = net_input;
    }

    public double GetError()
    {
	return error;
    }

    public void SetError(double unit_error)
    {
	error = unit_error;
    }

    public double GetBias()
    {
	return bias;
    }

    public void SetBias(double unit_bias)
    {
	bias = unit_bias;
    }
}
