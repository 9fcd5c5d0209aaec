/*
 * Stateless single-argument callback that sets up the voucher pay button: a minimum width of 216
 * dp, the confirm label, and a disabled starting state.
 */
package app.obnetor;

import android.content.Context;

import com.google.android.material.button.MaterialButton;

import cz.alrenex.bazos.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.DimensionsKt;

public final class ConfirmButtonSetter extends Lambda implements Function1 {
    public static final ConfirmButtonSetter INSTANCE = new ConfirmButtonSetter();

    public ConfirmButtonSetter() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        MaterialButton button = (MaterialButton) o;
        Context context = button.getContext();
        button.setMinWidth(DimensionsKt.dip(context, 216));
        button.setText(R.string.confirm_phone_button);
        // The button starts disabled and stays that way until other code enables it.
        button.setEnabled(false);
        return Unit.INSTANCE;
    }
}
