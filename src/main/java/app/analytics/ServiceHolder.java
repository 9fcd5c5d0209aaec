/*
 * Shared singleton that supplies ServiceFlags through a provider wrapping a ServiceFlagsImpl,
 * which is created once per holder.
 */
package app.analytics;

public final class ServiceHolder implements ValueProvider {
    public static final ServiceHolder instance = new ServiceHolder();
    public final ValueProvider<ServiceFlags> service = ProviderFactory.of(
            new com.google.android.gms.internal.measurement.b1_2<>(new ServiceFlagsImpl()));

    @Override
    public final Object get() {
        return (ServiceFlags) this.service.get();
    }
}
