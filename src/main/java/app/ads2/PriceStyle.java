package app.ads2;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Makes the ad price on the detail selectable, like its title, so it can be copied.
 */
public final class PriceStyle extends Lambda implements Function1 {
    public static final PriceStyle INSTANCE = new PriceStyle();

    public PriceStyle() {
        super(1);
    }

    @Override
    public Object invoke(Object item) {
        ((TextView) item).setTextIsSelectable(true);
        return Unit.INSTANCE;
    }
}
