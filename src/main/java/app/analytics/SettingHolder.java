/*
 * Shared singleton that supplies SettingFlags through a provider wrapping a SettingFlagsImpl,
 * which is created once per holder.
 */
package app.analytics;

public final class SettingHolder implements ValueProvider<SettingFlags> {
    public static final SettingHolder instance = new SettingHolder();
    public final ValueProvider<SettingFlags> setting = ProviderFactory.of(
            new com.google.android.gms.internal.measurement.b1_2<>(new SettingFlagsImpl()));

    @Override
    public final SettingFlags get() {
        return this.setting.get();
    }
}
