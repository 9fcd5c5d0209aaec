/*
 * Centres a TextView's text; it is used for the small text under the photo frame.
 */
package app.ad.validation;

import android.widget.TextView;



import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CenteredTextSetup extends Lambda implements Function1 {
    public static final CenteredTextSetup instance = new CenteredTextSetup();

    @Override
    public final Object invoke(Object receiver) {
        TextView view = (TextView) receiver;
        // 17 is Gravity.CENTER, centring on both axes.
        view.setGravity(17);
        return Unit.INSTANCE;
    }

    public CenteredTextSetup() {
        super(1);
    }
}
