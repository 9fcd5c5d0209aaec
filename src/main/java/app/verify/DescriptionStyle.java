/*
 * Centers the description text of the phone confirmation screen; the stateless INSTANCE is passed
 * to addSecondaryTextMedium.
 */
package app.verify;

import android.widget.TextView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DescriptionStyle extends Lambda implements Function1 {
    public static final DescriptionStyle INSTANCE;
    
    public DescriptionStyle() {
        super(1);
    }
    
    @Override
    public Object invoke(final Object o) {
        final TextView textView = (TextView)o;
        Intrinsics.checkNotNullParameter(textView, "$this$txtDescriptionNormal");
        // Gravity 1 is CENTER_HORIZONTAL, so every wrapped line is centered across the full-width
        // view.
        textView.setGravity(1);
        return Unit.INSTANCE;
    }
    
    static {
        INSTANCE = new DescriptionStyle();
    }
}
