package app.analytics;

public final class ValueValidator implements Validator {
    /**
     * A code is valid when the lookup by v0_2.d returns a non-null result.
     */
    public static final Validator validator = new ValueValidator();

    @Override
    public final boolean isValid(int i) {
        return com.google.android.gms.internal.measurement.v0_2.d(i) != null;
    }
}
