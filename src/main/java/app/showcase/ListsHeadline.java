/*
 * Titles a headline TextView with the fixed section name "Lists" using a reusable function object.
 */
package app.showcase;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ListsHeadline extends Lambda<Unit> implements Function1<TextView, Unit> {
    public static final ListsHeadline INSTANCE = new ListsHeadline();

    public ListsHeadline() {
        super(1);
    }

    @Override
    public final Unit invoke(TextView txtHeadline1) {
        // Throws on a null view before the text is written, leaving no half-applied change.
        Intrinsics.checkNotNullParameter(txtHeadline1, "$this$txtHeadline1");
        txtHeadline1.setText("Lists");
        return Unit.INSTANCE;
    }
}
