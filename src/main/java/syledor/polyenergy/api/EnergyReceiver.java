/*
 * Energy consumer contract; ready hands it a provider to extract from.
 */
package syledor.polyenergy.api;

public interface EnergyReceiver {
    void ready(EnergyProvider provider);
}
