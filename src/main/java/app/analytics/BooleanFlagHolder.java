/*
 * Shared singleton that lazily supplies the Android ID flag through a wrapped provider built once
 * per instance.
 */
package app.analytics;

public final class BooleanFlagHolder implements ValueProvider {
    public static final BooleanFlagHolder instance = new BooleanFlagHolder();
    public final ValueProvider<FlagValue> flag = ProviderFactory.of(
            new com.google.android.gms.internal.measurement.b1_2<>(new AndroidIdFlagValue()));

    @Override
    public final Object get() {
        return (FlagValue) this.flag.get();
    }
}
