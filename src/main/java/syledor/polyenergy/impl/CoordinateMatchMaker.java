package syledor.polyenergy.impl;

import syledor.polyenergy.api.EnergyProvider;
import syledor.polyenergy.api.EnergyReceiver;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;

/**
 * Pairs providers with receivers whose points of presence fall within the provider's range.
 */
public class CoordinateMatchMaker {
    private static final ArrayList<ProviderDetails> providers = new ArrayList<>();
    private static final ArrayList<ReceiverDetails> receivers = new ArrayList<>();
    private static final HashSet<Map.Entry<EnergyProvider, EnergyReceiver>> handedOver = new HashSet<>();

    /**
     * Checks every receiver against every provider, so each add costs providers × receivers range
     * checks; a pair in range is handed over only the first time.
     */
    public static void update() {
        for (var receiver : receivers) {
            for (var provider : providers) {
                if (provider.isInRange(receiver.pointsOfPresence())
                        && handedOver.add(Map.entry(provider.provider(), receiver.receiver()))) {
                    provider.provider().exists(receiver.receiver(), receiver.pointsOfPresence());
                }
            }
        }
    }

    public static void addProvider(ProviderDetails provider) {
        providers.add(provider);
        update();
    }

    public static void addReceiver(ReceiverDetails receiver) {
        receivers.add(receiver);
        update();
    }

    /** Forgets a provider or receiver that has left the world. */
    public static void remove(Object removed) {
        providers.removeIf(provider -> provider.provider() == removed);
        receivers.removeIf(receiver -> receiver.receiver() == removed);
        handedOver.removeIf(pair -> pair.getKey() == removed || pair.getValue() == removed);
    }
}
