/*
 * Describes a provider's positions and reach so it can be matched with receivers. isInRange checks
 * another list of points against its own, one pair at a time, using this record's range.
 */
package syledor.polyenergy.impl;

import syledor.polyenergy.api.EnergyProvider;

import java.util.ArrayList;

import net.minecraft.class_2382;

public record ProviderDetails (ArrayList<class_2382> pointsOfPresence, EnergyProvider provider, int range) {
    public static ProviderDetails NewSimple(class_2382 position, EnergyProvider provider) {
        var pointsOfPresence = new ArrayList<class_2382>();
        pointsOfPresence.add(position);
        return new ProviderDetails(pointsOfPresence, provider, 1);
    }

    public boolean isInRange(ArrayList<class_2382> pointsOfPresence) {
        for (var point : pointsOfPresence) {
            for (var myPoint : this.pointsOfPresence) {
                // Returns on the first pair that is close enough, so an empty list on either side
                // gives false.
                if (point.method_19771(myPoint, range)) {
                    return true;
                }
            }
        }

        return false;
    }
}
