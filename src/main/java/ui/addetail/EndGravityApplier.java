/*
 * Styling callback for the detail row's subtitle: it casts the argument to TextView, sets
 * Gravity.END so text hugs the trailing edge of its weighted width, and returns Unit.
 */
package ui.addetail;

import android.view.Gravity;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EndGravityApplier extends Lambda implements Function1 {

    public static final EndGravityApplier INSTANCE = new EndGravityApplier();

    @Override
    public Object invoke(Object value) {
        TextView txtParagraphNormal = (TextView) value;

        txtParagraphNormal.setGravity(Gravity.END);
        return Unit.INSTANCE;

    }

    public EndGravityApplier() {
        super(1);
    }
}
