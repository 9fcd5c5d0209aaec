/*
 * Stateless singleton that AdPhotoHolder passes to layoutChild for the main-photo caption's
 * FrameLayout params; it overwrites the gravity with the raw value 80 instead of combining it with
 * any earlier gravity.
 */
package app.valnovo;

import android.widget.FrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AlignBottomLayout extends Lambda<Unit> implements Function1<FrameLayout.LayoutParams, Unit> {
    public static final AlignBottomLayout INSTANCE = new AlignBottomLayout();

    public AlignBottomLayout() {
        super(1);
    }

    @Override
    public Unit invoke(FrameLayout.LayoutParams $this$lparams) {
        Intrinsics.checkNotNullParameter($this$lparams, "$this$lparams");
        $this$lparams.gravity = 80;
        return Unit.INSTANCE;
    }
}
