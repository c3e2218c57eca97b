/*
 * A block entity that stores energy up to a capacity and acts as both a provider and a receiver
 * through CoordinateMatchMaker. Building it registers it, the matchmaker hands it nearby providers
 * through ready, and each tick call pulls energy from them, taking at most inputRate. Each extract
 * call gives out at most outputRate. Removing the block unregisters it, so the matchmaker drops
 * its pairs.
 */
package syledor.polyenergy.util;

import syledor.polyenergy.api.EnergyProvider;
import syledor.polyenergy.api.EnergyReceiver;
import syledor.polyenergy.impl.CoordinateMatchMaker;
import syledor.polyenergy.impl.ProviderDetails;
import syledor.polyenergy.impl.ReceiverDetails;

import java.util.ArrayList;

import net.minecraft.class_2338;
import net.minecraft.class_2382;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;

public class SimpleBattery extends class_2586 implements EnergyProvider, EnergyReceiver {
    private final long capacity;

    private final long inputRate;
    private final long outputRate;

    private final ArrayList<EnergyProvider> providers = new ArrayList<>();

    private long energy = 0;

    public SimpleBattery(class_2591<?> type, class_2338 pos, class_2680 state, long capacity, long inputRate, long outputRate) {
        super(type, pos, state);

        this.capacity = capacity;
        this.inputRate = inputRate;
        this.outputRate = outputRate;

        // Registers as both provider and receiver at the same position; exists keeps the battery
        // from being handed itself.
        CoordinateMatchMaker.addProvider(ProviderDetails.NewSimple(pos, this));
        CoordinateMatchMaker.addReceiver(ReceiverDetails.NewSimple(pos, this));
    }

    @Override
    public long extract(long amount, EnergyReceiver receiver) {
        // A removed battery gives nothing.
        if (method_11015()) return 0;
        // Example: with outputRate 10, a request of 25 and energy 4, the result is 4.
        var extracted = Math.min(Math.min(outputRate, amount), energy);
        energy -= extracted;
        return extracted;
    }

    @Override
    public void exists(EnergyReceiver receiver, ArrayList<class_2382> pointsOfPresence) {
        if (receiver != this) receiver.ready(this);
    }

    @Override
    public void ready(EnergyProvider provider) {
        // The matchmaker's handedOver set keeps the same provider from being handed over twice
        // while both stay registered.
        providers.add(provider);
    }

    @Override
    public void method_11012() {
        super.method_11012();
        CoordinateMatchMaker.remove(this);
    }

    public void tick() {
        // Example: with inputRate 50, capacity 100 and energy 80, only 20 is requested this tick.
        var leftToFill = Math.min(inputRate, capacity - energy);

        for (var provider : providers) {
            if (leftToFill == 0) break;

            var extracted = provider.extract(leftToFill, this);
            energy += extracted;
            leftToFill -= extracted;
        }
    }
}
