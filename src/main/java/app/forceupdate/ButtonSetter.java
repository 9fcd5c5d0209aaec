/*
 * Stateless single-argument callback that puts the force-update button label on a MaterialButton;
 * ForceUpdateLayout hands INSTANCE to its button builder.
 */
package app.forceupdate;

import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import cz.alrenex.bazos.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ButtonSetter extends Lambda implements Function1 {
    public static final ButtonSetter INSTANCE = new ButtonSetter();

    public ButtonSetter() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The cast needs a MaterialButton; any other argument throws ClassCastException.
        TextView view = (MaterialButton) o;
        view.setText(R.string.force_update_positive_button);
        return Unit.INSTANCE;
    }
}
