/*
 * Registers a generator that gives at most 40 per extract call and answers each notice by handing
 * itself to the receiver, at points x 0 and x 8 with a range of 4. It then builds two batteries,
 * one 2 blocks from x 8 and one 32 blocks away. Both are ticked three times, and the program
 * prints what each gives when asked for 1000.
 */
import syledor.polyenergy.api.*;
import syledor.polyenergy.impl.*;
import syledor.polyenergy.util.SimpleBattery;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.*;

/** Does the game's part and another mod's. */
public class PowerGrid {
    /** A mod's generator: up to 40 a call. */
    static class Generator implements EnergyProvider {
        public long extract(long amount, EnergyReceiver receiver) {
            // The request is cut to 40: asking for 1000 gets 40, and asking for 25 gets 25.
            return Math.min(amount, 40);
        }

        public void exists(EnergyReceiver receiver, ArrayList<class_2382> pointsOfPresence) {
            // The points of presence are ignored, so every receiver it is told of gets this
            // generator.
            receiver.ready(this);
        }
    }

    public static void main(String[] args) {
        var points = new ArrayList<class_2382>(List.of(new class_2382(0, 64, 0), new class_2382(8, 64, 0)));
        CoordinateMatchMaker.addProvider(new ProviderDetails(points, new Generator(), 4));

        // The last three arguments are capacity 1000, input rate 50 and output rate 100, in the
        // order the tests use.
        var near = new SimpleBattery(new class_2591<>(), new class_2338(10, 64, 0), new class_2680(), 1000, 50, 100);
        var far = new SimpleBattery(new class_2591<>(), new class_2338(40, 64, 0), new class_2680(), 1000, 50, 100);
        for (var i = 0; i < 3; i++) {
            near.tick();
            far.tick();
        }

        System.out.println("battery in range gave " + near.extract(1000, null));
        System.out.println("battery out of range gave " + far.extract(1000, null));
    }
}
