package app.ui.error;

import android.content.Context;

import com.google.android.material.button.MaterialButton;

import cz.alrenex.bazos.R;

import rd.l_2;

import sd.i_2;
import sd.k_2;

public final class RefreshButtonStyle extends k_2 implements l_2 {
    public static final RefreshButtonStyle INSTANCE = new RefreshButtonStyle();

    public RefreshButtonStyle() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        MaterialButton button = (MaterialButton) o;
        i_2.e(button, "$this$btnPrimarySmall");
        i_2.f(button, "receiver$0");
        // The label comes from a string resource, so it follows the device locale.
        button.setText(R.string.general_refresh);
        // 17 is Gravity.CENTER, centring the label in the button.
        button.setGravity(17);
        Context it = button.getContext();
        i_2.b(it, "context");
        ec.a_2.E(button, oe.a_2.c(it, 16));
        Context it2 = button.getContext();
        i_2.b(it2, "context");
        // N gets oe.a_2.c of 2, while E above gets 16.
        ec.a_2.N(button, oe.a_2.c(it2, 2));
        return id.i_2.a;
    }
}
