/*
 * Writes '1' into the char array given at construction, at the index passed to invoke. Several
 * calls build up a set of flagged positions in that single array, which the creator reads
 * afterwards.
 */
package app.ad.validation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;;

/**
 * Marks the char at the given index with '1' in {@link #flags}.
 */
public final class AnalyticsErrorFlagSetterExtra extends FunctionReferenceImpl implements Function1 {
    public final char[] flags;
    
    public AnalyticsErrorFlagSetterExtra(char[] flags) {
        // The arity and signature are metadata for the reference base class; the flag array is the
        // only state.
        super(1, Intrinsics.a_2.class, "setAnalyticsError", "validate$setAnalyticsError([CI)V", 0);
        this.flags = flags;
    }
    
    @Override
    public Object invoke(Object p1) {
        int p1$ = ((Number)p1).intValue();
        char[] $this$setAnalyticsError = flags;
        // The argument is unboxed from any Number, so a Long or Short index is accepted as long as
        // its int value is in range.
        $this$setAnalyticsError[p1$] = '1';
        return Unit.INSTANCE;
    }
}
