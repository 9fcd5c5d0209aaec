package app.ad.validation;

/**
 * Marks the char at the given index with '1' in {@link #flags}.
 */
public final class AnalyticsErrorFlagSetterExtra extends sd.h_2 implements rd.l_2 {
    public final char[] flags;
    
    public AnalyticsErrorFlagSetterExtra(char[] flags) {
        super(1, sd.i_2.a_2.class, "setAnalyticsError", "validate$setAnalyticsError([CI)V", 0);
        this.flags = flags;
    }
    
    @Override
    public Object invoke(Object p1) {
        int p1$ = ((Number)p1).intValue();
        char[] $this$setAnalyticsError = flags;
        // Changes the caller's array directly. An out-of-range index throws
        // ArrayIndexOutOfBoundsException.
        $this$setAnalyticsError[p1$] = '1';
        return id.i_2.a;
    }
}
