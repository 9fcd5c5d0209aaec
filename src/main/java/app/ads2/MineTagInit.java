/*
 * Gives a TextView the mine-tag background and then runs the wrapped init; wrapped into
 * TextViewsKt.textTag by mineTag$default, it replaces the plain tag background textTag set just
 * before.
 */
package app.ads2;

import android.widget.TextView;

import cz.alrenex.bazos.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import utils.ColorUtils;

public final class MineTagInit extends Lambda<Unit> implements Function1<TextView, Unit> {
    public final Function1<TextView, Unit> $init;

    public MineTagInit(Function1<? super TextView, Unit> function1) {
        super(1);
        this.$init = (Function1<TextView, Unit>) function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(TextView textView) {
        apply(textView);
        return Unit.INSTANCE;
    }

    public final void apply(TextView textView) {
        textView.setBackground(ColorUtils.getDrawable(textView, R.drawable.bgr_tag_mine));
        // Running the caller's init last lets it still change the background or anything else.
        this.$init.invoke(textView);
    }
}
