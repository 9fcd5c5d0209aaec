package app.verify;

import android.widget.TextView;

public final class DescriptionInitializer extends sd.k_2 implements rd.l_2 {
    public static final DescriptionInitializer INSTANCE = new DescriptionInitializer();

    public DescriptionInitializer() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        TextView textView = (TextView) p1;
        sd.i_2.e(textView, "$this$txtDescriptionNormal");
        // Only centers the text. The actual text arrives later through setCode.
        textView.setGravity(1);
        return id.i_2.a;
    }
}
