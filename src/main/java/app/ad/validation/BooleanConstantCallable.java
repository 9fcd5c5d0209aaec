package app.ad.validation;

/**
 * Callable returning a constant boolean selected by {@link #kind}.
 */
public final
class BooleanConstantCallable implements java.util.concurrent.Callable {
    public final int kind;
    public BooleanConstantCallable(int kind) {
        this.kind = kind;
    }
    
    /**
     * Returns a boolean result.
     *
     * @return the boolean result
     */
    @Override
    public final Object call() {
        // Only kind 0 yields false. Every other value, negative ones included, yields true.
        switch(kind) {
            case 0: return Boolean.FALSE;
            default: return Boolean.TRUE;
        }
    }
    
    /**
     * Shared instances hold only a final int, so no new instance is needed per use.
     */
    public static final BooleanConstantCallable ALWAYS_TRUE = new BooleanConstantCallable(1);
    public static final BooleanConstantCallable ALWAYS_FALSE = new BooleanConstantCallable(0);
}
