/*
 * A TextView styling function that changes nothing and returns Unit. INSTANCE is one shared,
 * stateless copy.
 */
package ad.detail.ui;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpTextStyle extends Lambda<Unit> implements Function1<TextView, Unit> {

    public static final NoOpTextStyle INSTANCE = new NoOpTextStyle();

    public NoOpTextStyle() {
        super(1);
    }

    @Override
    public Unit invoke(TextView textView) {
        return Unit.INSTANCE;
    }
}
