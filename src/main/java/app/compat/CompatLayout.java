/*
 * Deprecated layout that calls the a5.c_2 constructor with the context and a null second argument.
 */
package app.compat;

import android.content.Context;

@Deprecated
public class CompatLayout extends a5.c_2 {
    public CompatLayout(Context context) {
        super(context, null);
    }
}
