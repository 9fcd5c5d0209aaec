package app.detail;

import android.content.Context;
import android.widget.TextView;

import cz.alrenex.bazos.R;

import extensions.ViewExtensions;

/**
 * Sets the explanatory text above the password field, with 16dp below it.
 */
public final class PasswordTextStyler extends sd.k_2 implements rd.l_2 {
    public static final PasswordTextStyler instance = new PasswordTextStyler();

    public PasswordTextStyler() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        TextView it = (TextView) p1;
        it.setText(R.string.dialog_ad_detail_password_text);
        Context context = it.getContext();
        ViewExtensions.setBottomPadding(it, oe.a_2.c(context, 16));
        return id.i_2.a;
    }
}
