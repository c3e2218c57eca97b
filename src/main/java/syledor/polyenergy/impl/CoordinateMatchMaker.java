package syledor.polyenergy.impl;

import java.util.ArrayList;

/**
 * Pairs providers with receivers whose points of presence fall within the provider's range.
 */
public class CoordinateMatchMaker {
    private static final ArrayList<ProviderDetails> providers = new ArrayList<>();
    private static final ArrayList<ReceiverDetails> receivers = new ArrayList<>();

    /**
     * Checks every receiver against every provider, including pairs matched earlier, so each add
     * costs providers × receivers range checks.
     */
    public static void update() {
        for (var receiver : receivers) {
            for (var provider : providers) {
                if (provider.isInRange(receiver.pointsOfPresence())) {
                    provider.provider().exists(receiver.receiver(), provider.pointsOfPresence());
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
}
