/*
 * Energy source contract: exists is told of a matched receiver, which then pulls energy through
 * extract.
 */
package syledor.polyenergy.api;

import java.util.ArrayList;

import net.minecraft.class_2382;

public interface EnergyProvider {
    long extract(long amount, EnergyReceiver receiver);
    void exists(EnergyReceiver receiver, ArrayList<class_2382> pointsOfPresence);
}
