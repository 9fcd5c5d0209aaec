package app.holder;

import android.content.Context;

/**
 * Holds a context together with a mutable text value and flag.
 */
public class ContextHolder {

    /**
     * Only context is fixed; value and flag stay writable, and flag starts false.
     */
    public final Context context; public String value; public boolean flag = false;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
