/*
 * Pairs an energy receiver with the list of points where it is present.
 */
package syledor.polyenergy.impl;

import syledor.polyenergy.api.EnergyReceiver;

import java.util.ArrayList;

import net.minecraft.class_2382;

public record ReceiverDetails (ArrayList<class_2382> pointsOfPresence, EnergyReceiver receiver) {
    /**
     * Single-point receiver.
     */
    public static ReceiverDetails NewSimple(class_2382 position, EnergyReceiver receiver) {
        // A fresh list for each call, so no two records share one.
        var pointsOfPresence = new ArrayList<class_2382>();
        pointsOfPresence.add(position);
        return new ReceiverDetails(pointsOfPresence, receiver);
    }
}
