package app.verify;

import android.widget.TextView;

import cz.alrenex.bazos.R;

public final class LinkStyle extends sd.k_2 implements rd.l_2
{
    public static final LinkStyle INSTANCE;
    
    public LinkStyle() {
        super(1);
    }
    
    @Override
    public Object invoke(final Object o) {
        final TextView textView = (TextView)o;
        sd.i_2.e(textView, "$this$btnLink");
        textView.setText(textView.getContext().getString(R.string.confirm_phone_bottom_text));
        // Gravity 17 is CENTER. The terms text is made tappable in the fragment's onViewCreated.
        textView.setGravity(17);
        return id.i_2.a;
    }
    
    static {
        INSTANCE = new LinkStyle();
    }
}
