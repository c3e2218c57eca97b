/*
 * Checks the matchmaker and the battery through a counting generator that grants every request in
 * full and hands itself to each receiver it is told of. Range tests build ProviderDetails
 * directly. Matching tests register receivers and providers in mixed order and read what the
 * generator was told. Battery tests tick, extract and compare the amounts.
 */
package syledor.polyenergy;

import static org.junit.Assert.*;

import org.junit.Test;

import syledor.polyenergy.api.*;
import syledor.polyenergy.impl.*;
import syledor.polyenergy.util.SimpleBattery;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.*;

/** The matchmaker's lists are static: each test keeps to its own coordinates. */
public class PolyenergyTest {
    static class Generator implements EnergyProvider {
        /**
         * Each list of points passed to exists, in call order.
         */
        final ArrayList<ArrayList<class_2382>> told = new ArrayList<>();
        /**
         * Counts extract calls, showing how often batteries drew from this generator.
         */
        int asked = 0;

        public long extract(long amount, EnergyReceiver receiver) {
            asked++;
            return amount;
        }

        public void exists(EnergyReceiver receiver, ArrayList<class_2382> pointsOfPresence) {
            told.add(pointsOfPresence);
            receiver.ready(this);
        }
    }

    static ArrayList<class_2382> points(int... xs) {
        var points = new ArrayList<class_2382>();
        for (var x : xs) points.add(new class_2382(x, 0, 0));
        return points;
    }

    /**
     * Registers the generator at the battery's own position; class_2338 extends class_2382, so the
     * position serves as a point.
     */
    static SimpleBattery battery(int x, Generator generator, long capacity, long inputRate, long outputRate) {
        var pos = new class_2338(x, 0, 0);
        var battery = new SimpleBattery(new class_2591<>(), pos, new class_2680(), capacity, inputRate, outputRate);
        CoordinateMatchMaker.addProvider(ProviderDetails.NewSimple(pos, generator));
        return battery;
    }

    @Test
    public void inRangeWhenOnePairOfPointsIsCloserThanTheRange() {
        // With range 3, point 12 is 2 from 10, so it is in range. Points 13 and -3 are each
        // exactly 3 away, which does not count. An empty list matches nothing, and a NewSimple
        // provider at x 1 misses x 0.
        var provider = new ProviderDetails(points(0, 10), null, 3);
        assertTrue(provider.isInRange(points(50, 12)));
        assertFalse(provider.isInRange(points(13, -3)));
        assertFalse(provider.isInRange(points()));
        assertFalse(ProviderDetails.NewSimple(new class_2382(1, 0, 0), null).isInRange(points(0)));
    }

    @Test
    public void eachReceiverInRangeIsHandedTheProviderOnce() {
        var generator = new Generator();
        // 1001 is 1 from 1000 and is added before the provider, so it must be matched when the
        // provider arrives.
        var simple = ReceiverDetails.NewSimple(new class_2382(1001, 0, 0), provider -> {});
        var multi = new ReceiverDetails(points(2000, 1012), provider -> {});

        CoordinateMatchMaker.addReceiver(simple);
        CoordinateMatchMaker.addProvider(new ProviderDetails(points(1000, 1010), generator, 3));
        CoordinateMatchMaker.addReceiver(multi);
        // 1020 is 10 from 1010, so this receiver is never told.
        CoordinateMatchMaker.addReceiver(new ReceiverDetails(points(1020), provider -> {}));
        CoordinateMatchMaker.addProvider(new ProviderDetails(points(9000), new Generator(), 3));

        assertEquals(List.of(simple.pointsOfPresence(), multi.pointsOfPresence()), generator.told);
    }

    @Test
    public void extractGivesTheLeastOfRateRequestAndStore() {
        // One tick stores 50. The extracts are capped by the output rate of 30, then by the 10
        // requested, then by the 10 left.
        var battery = battery(3000, new Generator(), 1000, 50, 30);
        battery.tick();

        assertEquals(30, battery.extract(100, null));
        assertEquals(10, battery.extract(10, null));
        assertEquals(10, battery.extract(100, null));
    }

    @Test
    public void tickFillsAtTheInputRateUpToCapacity() {
        // Two ticks at 50 give 100, under the cap of 120. After that is drawn, four ticks would
        // reach 200 but stop at 120.
        var battery = battery(4000, new Generator(), 120, 50, 1000);
        var second = new Generator();
        CoordinateMatchMaker.addProvider(ProviderDetails.NewSimple(new class_2338(4000, 0, 0), second));

        battery.tick();
        battery.tick();
        assertEquals(100, battery.extract(1000, null));

        for (var i = 0; i < 4; i++) battery.tick();
        assertEquals(120, battery.extract(1000, null));
        // Zero means the battery drew only from the first generator.
        assertEquals(0, second.asked);
    }

    @Test
    public void aRemovedBatteryIsForgottenAndGivesNothing() {
        var generator = new Generator();
        var removed = battery(5000, generator, 1000, 50, 1000);
        removed.tick();
        var other = battery(5000, generator, 1000, 50, 1000);

        removed.method_11012();
        other.tick();
        // After markRemoved, only the other battery's tick adds a draw.
        assertEquals(2, generator.asked);

        var handed = new ArrayList<EnergyProvider>();
        CoordinateMatchMaker.addReceiver(ReceiverDetails.NewSimple(new class_2382(5000, 0, 0), handed::add));
        // The removed battery must not be among the providers handed out.
        assertEquals(List.of(generator, other), handed);
    }
}
