/*
 * Writes the sample text "Single-line item" into a TextView through a shared, stateless function
 * object.
 */
package app.showcase;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class SingleLineItemLabel extends Lambda<Unit> implements Function1<TextView, Unit> {
    public static final SingleLineItemLabel INSTANCE = new SingleLineItemLabel();

    public SingleLineItemLabel() {
        super(1);
    }

    @Override
    public final Unit invoke(TextView tagSearch) {
        // Any TextView passed in receives the same fixed text; nothing else on it changes.
        Intrinsics.checkNotNullParameter(tagSearch, "$this$tagSearch");
        tagSearch.setText("Single-line item");
        return Unit.INSTANCE;
    }
}
