/*
 * Declares a boolean feature flag under the measurement config package with a default of true, and
 * reads its current value through getValue.
 */
package app.analytics;

public final class AndroidIdFlagValue implements FlagValue {
    public static final FeatureFlag<Boolean> androidIdDeleteFeature;

    static {
        FlagFactory factory = new FlagFactory(ConfigLocations.forPackage("com.google.android.gms.measurement"));
        androidIdDeleteFeature = factory.createFlag("measurement.androidId.delete_feature", true);
        // A second flag is created with a default of false, and it is not kept in a field.
        factory.createFlag("measurement.log_androidId_enabled", false);
    }

    @Override
    public final boolean getValue() {
        return androidIdDeleteFeature.get().booleanValue();
    }
}
