/*
 * Prepares a TextView for an item name: bold typeface, at most two lines and an ellipsis at the
 * end of longer text, then runs the wrapped init, which can override any of these.
 */
package app.ads2;

import android.text.TextUtils;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.helpers.ViewExtensionsKt;

public final class ItemNameTextInit extends Lambda<Unit> implements Function1<TextView, Unit> {
    public final Function1<TextView, Unit> $init;

    public ItemNameTextInit(Function1<? super TextView, Unit> function1) {
        super(1);
        this.$init = (Function1<TextView, Unit>) function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(TextView textView) {
        apply(textView);
        return Unit.INSTANCE;
    }

    public final void apply(TextView textView) {
        textView.setTypeface(ViewExtensionsKt.getBoldTypeface(textView));
        textView.setMaxLines(2);
        // With the two-line cap, text that would need three lines is cut at the end of line two
        // and shown with "…".
        textView.setEllipsize(TextUtils.TruncateAt.END);
        this.$init.invoke(textView);
    }
}
