/*
 * Shared styling function for the limit dialog's heading; it shows the top max-count message.
 */
package app.limitdialog;

import android.widget.TextView;

import cz.alrenex.bazos.R;



import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MaxCountHeadline extends Lambda implements Function1 {

    public static final MaxCountHeadline INSTANCE = new MaxCountHeadline();

    @Override
    public Object invoke(Object obj) {
        TextView textView = (TextView) obj;
        Intrinsics.checkNotNullParameter(textView, "$this$txtHeadline3");
        textView.setText(R.string.general_top_max_count_reached);
        // 17 is Gravity.CENTER, which centers the text both horizontally and vertically.
        textView.setGravity(17);
        return Unit.INSTANCE;
    }

    public MaxCountHeadline() {
        super(1);
    }
}
