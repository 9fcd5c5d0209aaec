package app.ad.validation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/** Marks the field at the given index as invalid in the analytics flags ('1' = invalid). */
public final class PriceFlagSetter extends FunctionReferenceImpl implements Function1 {
    public final char[] flags;

    public PriceFlagSetter(char[] flags) {
        super(1, Intrinsics.Kotlin.class, "setAnalyticsError", "validate$setAnalyticsError([CI)V", 0);
        this.flags = flags;
    }

    @Override
    public Object invoke(Object obj) {
        int index = ((Number) obj).intValue();
        char[] flags = this.flags;
        // Validation also uses this class for the password at slot 9; the slot is chosen only by
        // index.
        flags[index] = '1';
        return Unit.INSTANCE;
    }
}
