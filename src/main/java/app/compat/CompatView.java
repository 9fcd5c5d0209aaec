/*
 * Deprecated view that calls the b5.a_2 constructor with the context and a null second argument.
 */
package app.compat;

import android.content.Context;

@Deprecated
public class CompatView extends b5.a_2 {
    public CompatView(Context context) {
        super(context, null);
    }
}
