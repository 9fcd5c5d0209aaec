package app.verify;

import android.widget.TextView;

import cz.alrenex.bazos.R;

/**
 * Centres the headline horizontally (gravity 1) and sets its fixed top text.
 */
public final class HeadlineStyle extends sd.k_2 implements rd.l_2 {
    public static final HeadlineStyle INSTANCE;
    
    public HeadlineStyle() {
        super(1);
    }
    
    @Override
    public Object invoke(final Object o) {
        final TextView textView = (TextView)o;
        sd.i_2.e(textView, "$this$txtHeadline1");
        textView.setGravity(1);
        textView.setText(textView.getContext().getString(R.string.confirm_phone_top_text));
        return id.i_2.a;
    }
    
    static {
        INSTANCE = new HeadlineStyle();
    }
}
