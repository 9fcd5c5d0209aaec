/*
 * Init lambda that hides the TextView it is given by setting it GONE. The layout passes it for the
 * category tag, so that tag starts out taking no space.
 */
package ui.agent;

import android.view.View;
import android.widget.TextView;



import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AlternateGoneSetter extends Lambda implements Function1 {
    public static final AlternateGoneSetter INSTANCE = new AlternateGoneSetter();

    public AlternateGoneSetter() {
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
