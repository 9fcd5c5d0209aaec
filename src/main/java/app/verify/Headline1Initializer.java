package app.verify;

import android.widget.TextView;

import cz.alrenex.bazos.R;

public final class Headline1Initializer extends sd.k_2 implements rd.l_2 {
    public static final Headline1Initializer INSTANCE = new Headline1Initializer();

    public Headline1Initializer() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        TextView textView = (TextView) p1;
        sd.i_2.e(textView, "$this$txtHeadline1");
        textView.setGravity(1);
        // The text is read through the view's own context, so no Context is held.
        textView.setText(textView.getContext().getString(R.string.verify_code_top_text));
        return id.i_2.a;
    }
}
