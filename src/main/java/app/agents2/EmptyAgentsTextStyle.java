/*
 * Shared single-argument function that styles a TextView as the empty-agents message; INSTANCE is
 * the copy the view holder passes to the text builder.
 */
package app.agents2;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Style of the description text shown when there are no agents.
 */
public final class EmptyAgentsTextStyle extends Lambda implements Function1 {
    public static final EmptyAgentsTextStyle INSTANCE = new EmptyAgentsTextStyle();

    public EmptyAgentsTextStyle() {
        // Arity 1 for the Kotlin lambda base.
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        TextView textView = (TextView) p1;
        Intrinsics.checkNotNullParameter(textView, "$this$txtDescriptionNormal");
        Intrinsics.checkParameterIsNotNull(textView, "receiver$0");
        textView.setText(cz.alrenex.bazos.R.string.agent_list_empty);
        // 17 is Gravity.CENTER, centring the text both ways.
        textView.setGravity(17);
        return Unit.INSTANCE;
    }
}
