package quavovik;

/**
 * One point of the SSE history: the sum of squared errors after a number of sweeps.
 */
public class Data
{
    int sweeps;
    double sse;

/******************************** Constructor *************************************************/

    public Data(int data_sweeps, double data_sse)
    {
	Update(data_sweeps, data_sse);
    }

    public void Update(int data_sweeps, double data_sse)
    {
	sweeps = data_sweeps;
	sse = data_sse;
    }

    public double GetSSE()
    {
	return sse;
    }
}
