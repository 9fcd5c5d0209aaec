/*
 * Same rule as AlignEndCornerLayout in a separate singleton, used by AdPhotoHolder for the
 * gradient overlay; gravity is replaced with Gravity.END, giving a top end position.
 */
package app.valnovo;

import android.view.Gravity;
import android.widget.FrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AlignEndLayout extends Lambda<Unit> implements Function1<FrameLayout.LayoutParams, Unit> {
    public static final AlignEndLayout INSTANCE = new AlignEndLayout();

    public AlignEndLayout() {
        super(1);
    }

    @Override
    public Unit invoke(FrameLayout.LayoutParams params) {
        Intrinsics.checkNotNullParameter(params, "$this$lparams");
        params.gravity = Gravity.END;
        return Unit.INSTANCE;
    }
}
