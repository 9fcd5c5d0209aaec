/*
 * Init lambda that sets the TextView it is given to GONE. The layout passes it for the section
 * tag, which therefore starts out hidden and taking no space.
 */
package ui.agent;

import android.view.View;
import android.widget.TextView;



import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GoneSetter extends Lambda implements Function1 {
    public static final GoneSetter INSTANCE = new GoneSetter();

    public GoneSetter() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        View view = (TextView) value;
        Intrinsics.checkNotNullParameter(view, "$this$tagCategory");
        view.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}
