package app.verify;

import android.content.Context;

import com.google.android.material.button.MaterialButton;

import cz.alrenex.bazos.R;

public final class ContinueButtonStyle extends sd.k_2 implements rd.l_2
{
    public static final ContinueButtonStyle INSTANCE;
    
    public ContinueButtonStyle() {
        super(1);
    }
    
    @Override
    public Object invoke(final Object o) {
        final MaterialButton materialButton = (MaterialButton)o;
        sd.i_2.e(materialButton, "$this$btnPrimary");
        final Context context = materialButton.getContext();
        sd.i_2.b(context, "context");
        // The minimum width keeps the button from shrinking to its label.
        materialButton.setMinWidth(oe.a_2.c(context, 216));
        sd.i_2.f(materialButton, "receiver$0");
        // The label is the confirm_phone_button resource.
        materialButton.setText(R.string.confirm_phone_button);
        return id.i_2.a;
    }
    
    static {
        INSTANCE = new ContinueButtonStyle();
    }
}
