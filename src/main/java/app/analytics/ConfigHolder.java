/*
 * Singleton provider for a SettingValue. get delegates to a provider that wraps a
 * SettingValueImpl.
 */
package app.analytics;

public final class ConfigHolder implements ValueProvider<SettingValue> {
    public static final ConfigHolder instance = new ConfigHolder();
    public final ValueProvider<SettingValue> config;

    @Override
    public final SettingValue get() {
        return this.config.get();
    }

    public ConfigHolder() {
        // The provider is built once in the constructor, so every get on this instance goes
        // through the same wrapper.
        this.config = ProviderFactory.of(new com.google.android.gms.internal.measurement.b1_2<>(new SettingValueImpl()));
    }
}
