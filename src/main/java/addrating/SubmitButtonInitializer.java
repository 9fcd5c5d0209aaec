package addrating;

import android.content.Context;

import com.google.android.material.button.MaterialButton;

import cz.alrenex.bazos.R;

/**
 * Stateless singleton that styles the confirm button: a minimum width derived from 216 and the
 * context, and the add-rating label.
 */
public final class SubmitButtonInitializer extends sd.k_2 implements rd.l_2 {
    public static final SubmitButtonInitializer INSTANCE;

    @Override
    public Object invoke(Object o) {
        MaterialButton it = (MaterialButton) o;
        sd.i_2.e(it, "$this$btnPrimary");
        Context context = it.getContext();
        sd.i_2.b(context, "context");
        it.setMinWidth(oe.a_2.c(context, 216));
        it.setText(R.string.profile_addrating_add);
        return id.i_2.a;
    }

    public SubmitButtonInitializer() {
        super(1);
    }

    static {
        INSTANCE = new SubmitButtonInitializer();
    }
}
