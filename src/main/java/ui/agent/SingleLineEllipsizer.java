/*
 * Init lambda for the row's heading that sets end ellipsizing and limits the TextView to exactly
 * one line. A long agent name is then cut with a trailing ellipsis instead of wrapping.
 */
package ui.agent;

import android.text.TextUtils;
import android.widget.TextView;



import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SingleLineEllipsizer extends Lambda implements Function1 {
    public static final SingleLineEllipsizer INSTANCE = new SingleLineEllipsizer();

    public SingleLineEllipsizer() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        TextView view = (TextView) value;
        Intrinsics.checkNotNullParameter(view, "$this$txtHeadline3");
        view.setEllipsize(TextUtils.TruncateAt.END);
        Intrinsics.checkParameterIsNotNull(view, "receiver$0");
        view.setLines(1);
        return Unit.INSTANCE;
    }
}
