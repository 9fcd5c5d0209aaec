package app.ad.validation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/** Marks the field at the given index as invalid in the analytics flags ('1' = invalid). */
public final class NameFlagSetter extends FunctionReferenceImpl implements Function1 {
    public final char[] flags;

    public NameFlagSetter(char[] flags) {
        super(1, Intrinsics.Kotlin.class, "setAnalyticsError", "validate$setAnalyticsError([CI)V", 0);
        this.flags = flags;
    }

    @Override
    public Object invoke(Object obj) {
        int index = ((Number) obj).intValue();
        char[] flags = this.flags;
        // Writes into the caller's array itself; an index outside 0 to flags.length - 1 throws
        // ArrayIndexOutOfBoundsException.
        flags[index] = '1';
        return Unit.INSTANCE;
    }
}
