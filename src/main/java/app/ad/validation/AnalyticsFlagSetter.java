/*
 * Writes '1' at the boxed int index into a char array held by reference, so the caller's array
 * shows the mark.
 */
package app.ad.validation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/** Marks the field at the given index as invalid in the analytics flags ('1' = invalid). */
public final class AnalyticsFlagSetter extends FunctionReferenceImpl implements Function1 {
    public final char[] flags;

    public AnalyticsFlagSetter(char[] flags) {
        super(1, Intrinsics.Kotlin.class, "setAnalyticsError", "validate$setAnalyticsError([CI)V", 0);
        this.flags = flags;
    }

    @Override
    public Object invoke(Object obj) {
        int index = ((Number) obj).intValue();
        char[] flags = this.flags;
        // An index outside the array throws ArrayIndexOutOfBoundsException; writing the same index
        // twice still leaves '1'.
        flags[index] = '1';
        return Unit.INSTANCE;
    }
}
