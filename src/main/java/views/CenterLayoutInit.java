/*
 * Layout-params initializer, kept as one shared instance and passed to LayoutFrame.lparams. invoke
 * casts its argument to FrameLayout.LayoutParams, sets gravity to Gravity.CENTER and returns Unit,
 * so the child sits in the middle of its frame.
 */
package views;

import android.view.Gravity;
import android.widget.FrameLayout;



import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CenterLayoutInit extends Lambda implements Function1 {
    public static final CenterLayoutInit INSTANCE = new CenterLayoutInit();

    public CenterLayoutInit() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) obj;
        Intrinsics.checkNotNullParameter(layoutParams, "$this$lparams");
        layoutParams.gravity = Gravity.CENTER;
        return Unit.INSTANCE;
    }
}
