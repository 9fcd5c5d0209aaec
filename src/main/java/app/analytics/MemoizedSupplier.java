/*
 * get forwards to a delegate that ProviderUtils.memoize builds around a wrapped FeatureFlagsImpl;
 * INSTANCE is the shared copy.
 */
package app.analytics;

public final class MemoizedSupplier implements ValueProvider {

  public static final MemoizedSupplier INSTANCE = new MemoizedSupplier();
  public final ValueProvider<FeatureFlags> delegate;

  public MemoizedSupplier() {
    delegate = ProviderUtils.memoize(
        new com.google.android.gms.internal.measurement.b1_2<>(new FeatureFlagsImpl()));
  }

  @Override
  public final Object get() {
    return delegate.get();
  }
}
