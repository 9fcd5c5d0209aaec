/*
 * Singleton one-argument function that sets a fixed gravity on a TextView; createLocationSection
 * passes it to TextStyles.addSecondaryTextMedium for the unit label beside the seek bar.
 */
package location.filter.views;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GravityTextStyler extends Lambda implements Function1 {
    public static final GravityTextStyler INSTANCE = new GravityTextStyler();

    public GravityTextStyler() {
        super(1);
    }

    /**
     * Casts the argument, so any non-TextView argument throws ClassCastException, and returns
     * Unit.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((TextView) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(TextView textView) {
        textView.setGravity(8388613);
    }
}
