/*
 * Writes "Headline 2" into a TextView; the grey colour is not applied here and is left to the
 * view's own style.
 */
package app.showcase;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class Headline2GreyLabel extends Lambda<Unit> implements Function1<TextView, Unit> {
    public static final Headline2GreyLabel INSTANCE = new Headline2GreyLabel();

    public Headline2GreyLabel() {
        // Arity 1: invoke accepts exactly one argument, the TextView to label.
        super(1);
    }

    @Override
    public final Unit invoke(TextView txtHeadline2Grey) {
        Intrinsics.checkNotNullParameter(txtHeadline2Grey, "$this$txtHeadline2Grey");
        txtHeadline2Grey.setText("Headline 2");
        return Unit.INSTANCE;
    }
}
