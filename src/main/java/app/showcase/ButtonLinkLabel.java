/*
 * Makes a TextView clickable and gives it the fixed caption "Button Link" when the function is
 * applied.
 */
package app.showcase;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonLinkLabel extends Lambda<Unit> implements Function1<TextView, Unit> {
    public static final ButtonLinkLabel INSTANCE = new ButtonLinkLabel();

    public ButtonLinkLabel() {
        super(1);
    }

    @Override
    public final Unit invoke(TextView btnLink) {
        Intrinsics.checkNotNullParameter(btnLink, "$this$btnLink");
        // Enabled explicitly because a plain TextView is not clickable by default; the text is set
        // afterwards.
        btnLink.setClickable(true);
        btnLink.setText("Button Link");
        return Unit.INSTANCE;
    }
}
