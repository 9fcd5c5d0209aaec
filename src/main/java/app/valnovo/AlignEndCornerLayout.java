/*
 * Stateless singleton that AdPhotoHolder passes to layoutChild for the delete icon; setting only
 * Gravity.END leaves vertical placement at the frame's top, so the icon lands in the top end
 * corner.
 */
package app.valnovo;

import android.view.Gravity;
import android.widget.FrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AlignEndCornerLayout extends Lambda<Unit> implements Function1<FrameLayout.LayoutParams, Unit> {
    public static final AlignEndCornerLayout INSTANCE = new AlignEndCornerLayout();

    public AlignEndCornerLayout() {
        super(1);
    }

    @Override
    public Unit invoke(FrameLayout.LayoutParams params) {
        Intrinsics.checkNotNullParameter(params, "$this$lparams");
        params.gravity = Gravity.END;
        return Unit.INSTANCE;
    }
}
