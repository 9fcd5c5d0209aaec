/*
 * Centers the description text horizontally, gravity 1 being Android's horizontal-center flag. The
 * shared INSTANCE serves every caller because invoke keeps no state.
 */
package app.verify;

import android.widget.TextView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DescriptionInitializer extends Lambda implements Function1 {
    public static final DescriptionInitializer INSTANCE = new DescriptionInitializer();

    public DescriptionInitializer() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        TextView textView = (TextView) p1;
        Intrinsics.checkNotNullParameter(textView, "$this$txtDescriptionNormal");
        textView.setGravity(1);
        return Unit.INSTANCE;
    }
}
