package app.verify;

import android.widget.TextView;

/**
 * Only centres the description horizontally. Its text comes later through showConfirmText.
 */
public final class DescriptionStyle extends sd.k_2 implements rd.l_2 {
    public static final DescriptionStyle INSTANCE;
    
    public DescriptionStyle() {
        super(1);
    }
    
    @Override
    public Object invoke(final Object o) {
        final TextView textView = (TextView)o;
        sd.i_2.e(textView, "$this$txtDescriptionNormal");
        textView.setGravity(1);
        return id.i_2.a;
    }
    
    static {
        INSTANCE = new DescriptionStyle();
    }
}
