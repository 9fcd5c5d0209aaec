package app.ui.error;

import android.content.Context;
import android.widget.TextView;

import rd.l_2;

import sd.i_2;
import sd.k_2;

public final class HeadlineStyle extends k_2 implements l_2 {
    public static final HeadlineStyle INSTANCE = new HeadlineStyle();

    public HeadlineStyle() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // Anything other than a TextView throws ClassCastException here.
        TextView textView = (TextView) o;
        i_2.e(textView, "$this$txtHeadline1");
        // 17 is Gravity.CENTER: CENTER_HORIZONTAL (1) plus CENTER_VERTICAL (16).
        textView.setGravity(17);
        Context it = textView.getContext();
        i_2.b(it, "context");
        ec.a_2.D(textView, oe.a_2.c(it, 8));
        return id.i_2.a;
    }
}
