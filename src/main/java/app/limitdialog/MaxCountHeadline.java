package app.limitdialog;

import android.widget.TextView;

import cz.alrenex.bazos.R;

import id.Unit;

import rd.Function1;

import sd.Intrinsics;
import sd.Lambda;

/**
 * Stateless headline setup shared through INSTANCE.
 */
public final class MaxCountHeadline extends Lambda implements Function1 {

    public static final MaxCountHeadline INSTANCE = new MaxCountHeadline();

    @Override
    public Object invoke(Object obj) {
        TextView textView = (TextView) obj;
        Intrinsics.e(textView, "$this$txtHeadline3");
        textView.setText(R.string.general_top_max_count_reached);
        // 17 is Gravity.CENTER.
        textView.setGravity(17);
        return Unit.a;
    }

    public MaxCountHeadline() {
        super(1);
    }
}
