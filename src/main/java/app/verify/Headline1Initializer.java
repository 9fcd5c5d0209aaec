/*
 * Centers a headline horizontally and fills it with the verify_code_top_text string, resolved
 * through the view's own context so no fragment reference is needed. The stateless INSTANCE is
 * shared.
 */
package app.verify;

import android.widget.TextView;

import cz.alrenex.bazos.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class Headline1Initializer extends Lambda implements Function1 {
    public static final Headline1Initializer INSTANCE = new Headline1Initializer();

    public Headline1Initializer() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        TextView textView = (TextView) p1;
        Intrinsics.checkNotNullParameter(textView, "$this$txtHeadline1");
        textView.setGravity(1);
        textView.setText(textView.getContext().getString(R.string.verify_code_top_text));
        return Unit.INSTANCE;
    }
}
