/*
 * Sets the headline of the phone confirmation screen: horizontally centered, with text taken from
 * confirm_phone_top_text.
 */
package app.verify;

import android.widget.TextView;

import cz.alrenex.bazos.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HeadlineStyle extends Lambda implements Function1 {
    public static final HeadlineStyle INSTANCE;
    
    public HeadlineStyle() {
        super(1);
    }
    
    @Override
    public Object invoke(final Object o) {
        final TextView textView = (TextView)o;
        Intrinsics.checkNotNullParameter(textView, "$this$txtHeadline1");
        textView.setGravity(1);
        // The string is resolved through the view's own context, so it follows that context's
        // locale and configuration.
        textView.setText(textView.getContext().getString(R.string.confirm_phone_top_text));
        return Unit.INSTANCE;
    }
    
    static {
        INSTANCE = new HeadlineStyle();
    }
}
