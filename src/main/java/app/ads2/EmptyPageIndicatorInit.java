/*
 * A no-op CirclePageIndicator init with one shared INSTANCE; passed to
 * FormViewsKt.circlePageIndicator, it leaves exactly the defaults set there: 1dp padding, 4dp
 * radius and a 1px stroke.
 */
package app.ads2;

import com.viewpagerindicator.CirclePageIndicator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmptyPageIndicatorInit extends Lambda<Unit> implements Function1<CirclePageIndicator, Unit> {
    public static final EmptyPageIndicatorInit INSTANCE = new EmptyPageIndicatorInit();

    public EmptyPageIndicatorInit() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(CirclePageIndicator circlePageIndicator) {
        apply(circlePageIndicator);
        return Unit.INSTANCE;
    }

    public final void apply(CirclePageIndicator circlePageIndicator) {
    }
}
