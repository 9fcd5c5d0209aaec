package app.verify;

import android.content.Context;

import com.google.android.material.button.MaterialButton;

import cz.alrenex.bazos.R;

/**
 * Styles the continue button with a fixed minimum width and its label.
 */
public final class PrimaryButtonInitializer extends sd.k_2 implements rd.l_2 {
    public static final PrimaryButtonInitializer INSTANCE = new PrimaryButtonInitializer();

    public PrimaryButtonInitializer() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        MaterialButton button = (MaterialButton) p1;
        sd.i_2.e(button, "$this$btnPrimary");
        Context context = button.getContext();
        sd.i_2.b(context, "context");
        // The minimum width keeps the button at least this wide even with a short label.
        button.setMinWidth(oe.a_2.c(context, 216));
        sd.i_2.f(button, "receiver$0");
        button.setText(R.string.verify_code_button);
        return id.i_2.a;
    }
}
