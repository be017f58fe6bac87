/*
 * Checks the rules that training rests on, mostly on a setup page opened with WindowTest's
 * OpenPage and driven with Press. A fixed order must be the identity and a shuffled order a
 * permutation. Random starts must stay in range with the requested sign, held thresholds must not
 * move, and hits count squared errors against a level.
 */
package quavovik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/**
 * The rules that training rests on: the pattern order, the random starts, held thresholds and
 * the hit level.
 */
public class NetworkTest extends WindowTest {

    @Test
    public void FixedOrderIsTheIdentityAndRandomizedAPermutation() throws Exception {
        PerceptronFrame page = OpenPage();
        double patterns[][] = new double[10][1];
        TrainingSet train = new TrainingSet(patterns, patterns);
        page.network.train = train;
        int order[] = new int[10];
        int identity[] = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9};

        // The press must reach the TrainingSet just placed in the network, since SetPatternOrder
        // reads that set's randomize flag.
        Press(page.NoRandPattRadioButton);
        train.SetPatternOrder();
        for (int k = 0; k < 10; k++) {
            order[k] = train.GetPatternIndex(k);
        }
        assertTrue(Arrays.equals(identity, order));

        Press(page.RandPattRadioButton);
        boolean shuffled = false;
        // One shuffle of 10 items can come out as the identity, so at least one of five tries must
        // differ. Each try, once sorted, must still give 0 to 9.
        for (int turn = 0; turn < 5; turn++) {
            train.SetPatternOrder();
            for (int k = 0; k < 10; k++) {
                order[k] = train.GetPatternIndex(k);
            }
            shuffled |= !Arrays.equals(identity, order);
            Arrays.sort(order);
            assertTrue(Arrays.equals(identity, order));
        }
        assertTrue(shuffled);
    }

    @Test
    public void RandomStartsKeepTheirRangeAndSign() {
        Connection connection = new Connection();
        boolean negative = false, positive = false;

        for (int turn = 0; turn < 200; turn++) {
            connection.RandomInitialize(0.2, 0.5, 1);
            assertTrue(connection.GetWeight() >= 0.2 && connection.GetWeight() <= 0.5);
            connection.RandomInitialize(0.2, 0.5, 0);
            assertTrue(connection.GetWeight() >= -0.5 && connection.GetWeight() <= -0.2);
            connection.RandomInitialize(0.2, 0.5, 2);
            // With sign 2 only the magnitude is bounded, and over 200 turns both signs must turn
            // up.
            assertTrue(Math.abs(connection.GetWeight()) >= 0.2 && Math.abs(connection.GetWeight()) <= 0.5);
            negative |= connection.GetWeight() < 0;
            positive |= connection.GetWeight() > 0;
        }
        assertTrue(negative && positive);
    }

    @Test
    public void HeldThresholdsStayPutAndTrainedOnesMove() throws Exception {
        PerceptronFrame page = OpenPage();
        QuavovikNetwork network = page.network;

        Press(page.HoldThreshRadioButton);
        network.Start(0., 0.1, 2, 0.3, 0.3, 1);
        network.TrainNetwork(false, QuavovikNetwork.DELTA, 20, 0.01, 100, 0.5, true, false);
        // The threshold starts at exactly 0.3 here, so with holding on the check can use a
        // tolerance of zero.
        assertEquals(0.3, network.output[0].GetBias(), 0.);

        Press(page.TrainThreshRadioButton);
        network.TrainNetwork(false, QuavovikNetwork.DELTA, 20, 0.01, 100, 0.5, true, false);
        assertNotEquals(0.3, network.output[0].GetBias(), 1e-9);
    }

    @Test
    public void AHitIsASquaredErrorBelowTheHitLevel() {
        QuavovikNetwork network = new QuavovikNetwork(1, 2);
        network.output[0].SetError(0.1);
        network.output[1].SetError(-0.3);

        // The squared errors are 0.1² and 0.3², about 0.01 and 0.09. A level of 0.01 counts
        // neither, 0.0101 counts the first and 0.1 counts both. The SSE is 0.01 + 0.09 = 0.1.
        assertEquals(0, network.GetHits(0.01));
        assertEquals(1, network.GetHits(0.0101));
        assertEquals(2, network.GetHits(0.1));
        assertEquals(0.1, network.GetSSE(network.output, 2), 1e-12);
    }
}
