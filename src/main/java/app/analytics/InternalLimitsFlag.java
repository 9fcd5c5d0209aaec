/*
 * Exposes one boolean measurement flag, default false, through a FlagValue built once by the
 * static initializer. isEnabled reads that value on every call, and a related long flag is
 * registered alongside it.
 */
package app.analytics;

public final class InternalLimitsFlag implements InternalLimitsConfig {
  public static final FlagValue internalLimitsFlag;

  static {
    FlagFactory factory = new FlagFactory(FlagUris.forPackage("com.google.android.gms.measurement"));
    internalLimitsFlag = factory.createBoolean("measurement.validation.internal_limits_internal_event_params", false);
    factory.createLong("measurement.id.validation.internal_limits_internal_event_params", 0L);
  }

  @Override
  public final boolean isEnabled() {
    return internalLimitsFlag.getValue();
  }
}
