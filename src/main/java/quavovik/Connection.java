/*
 * Stores the weight of one connection. RandomInitialize draws it through Network.RandomValue
 * within [min, max], using the given sign code.
 */
package quavovik;

public class Connection
{
    double weight = 0.;

/******************************** RandomInitialize ********************************************/

    public void RandomInitialize(double min, double max, int sign)
    {
	weight = Network.RandomValue(min, max, sign);
    }

    public double GetWeight()
    {
	return weight;
    }

    public void SetWeight(double new_weight)
    {
	weight = new_weight;
    }
}
