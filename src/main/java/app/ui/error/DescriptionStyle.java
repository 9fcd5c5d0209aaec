package app.ui.error;

import android.content.Context;
import android.widget.TextView;

import rd.l_2;

import sd.i_2;
import sd.k_2;

public final class DescriptionStyle extends k_2 implements l_2 {
    public static final DescriptionStyle INSTANCE = new DescriptionStyle();

    public DescriptionStyle() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        TextView textView = (TextView) o;
        i_2.e(textView, "$this$txtDescriptionNormal");
        // 17 is Gravity.CENTER, as in HeadlineStyle.
        textView.setGravity(17);
        Context it = textView.getContext();
        i_2.b(it, "context");
        ec.a_2.D(textView, oe.a_2.c(it, 16));
        Context it2 = textView.getContext();
        i_2.b(it2, "context");
        // E gets the same oe.a_2.c(…, 16) value as D, read again from the view's own context.
        ec.a_2.E(textView, oe.a_2.c(it2, 16));
        return id.i_2.a;
    }
}
