/*
 * Sets a top-level headline TextView to the fixed sample text "Headline 1" through a reusable
 * stateless function.
 */
package app.showcase;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class Headline1Label extends Lambda<Unit> implements Function1<TextView, Unit> {
    public static final Headline1Label INSTANCE = new Headline1Label();

    public Headline1Label() {
        super(1);
    }

    @Override
    public final Unit invoke(TextView txtHeadline1) {
        // The null check precedes the write, so applying this to a null view throws instead of
        // silently doing nothing.
        Intrinsics.checkNotNullParameter(txtHeadline1, "$this$txtHeadline1");
        txtHeadline1.setText("Headline 1");
        return Unit.INSTANCE;
    }
}
