/*
 * Sets the caption of a TextView to the fixed text "Button Link in AppBar" through a reusable
 * one-argument function.
 */
package app.showcase;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonLinkAppBarLabel extends Lambda<Unit> implements Function1<TextView, Unit> {
    public static final ButtonLinkAppBarLabel INSTANCE = new ButtonLinkAppBarLabel();

    public ButtonLinkAppBarLabel() {
        // Arity 1 tells the Kotlin function machinery that invoke takes exactly one argument, the
        // view.
        super(1);
    }

    @Override
    public final Unit invoke(TextView btnLinkAppBar) {
        Intrinsics.checkNotNullParameter(btnLinkAppBar, "$this$btnLinkAppBar");
        btnLinkAppBar.setText("Button Link in AppBar");
        return Unit.INSTANCE;
    }
}
