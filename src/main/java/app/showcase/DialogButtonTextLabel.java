/*
 * Sets a dialog-button TextView's caption to the fixed text "Dialog button text" through a
 * reusable function.
 */
package app.showcase;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class DialogButtonTextLabel extends Lambda<Unit> implements Function1<TextView, Unit> {
    public static final DialogButtonTextLabel INSTANCE = new DialogButtonTextLabel();

    public DialogButtonTextLabel() {
        // Arity 1 marks invoke as taking a single argument, the TextView being labelled, and
        // nothing else.
        super(1);
    }

    @Override
    public final Unit invoke(TextView txtDialogButton) {
        Intrinsics.checkNotNullParameter(txtDialogButton, "$this$txtDialogButton");
        txtDialogButton.setText("Dialog button text");
        return Unit.INSTANCE;
    }
}
