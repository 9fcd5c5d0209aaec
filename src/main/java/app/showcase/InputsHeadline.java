/*
 * Titles a headline TextView with the fixed section name "Inputs" through a reusable, stateless
 * function.
 */
package app.showcase;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class InputsHeadline extends Lambda<Unit> implements Function1<TextView, Unit> {
    public static final InputsHeadline INSTANCE = new InputsHeadline();

    /**
     * Arity 1 declares that invoke takes a single argument, the headline view to retitle.
     */
    public InputsHeadline() {
        super(1);
    }

    @Override
    public final Unit invoke(TextView txtHeadline1) {
        Intrinsics.checkNotNullParameter(txtHeadline1, "$this$txtHeadline1");
        txtHeadline1.setText("Inputs");
        return Unit.INSTANCE;
    }
}
