/*
 * Default init used by LayoutFrame.lparams$default. invoke only checks that the layout params are
 * non-null and leaves them unchanged, so the child keeps just its width and height.
 */
package views;

import android.widget.FrameLayout;



import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpLayoutInit extends Lambda implements Function1 {
    public static final NoOpLayoutInit INSTANCE = new NoOpLayoutInit();

    public NoOpLayoutInit() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((FrameLayout.LayoutParams) obj, "$this$null");
        return Unit.INSTANCE;
    }
}
