/*
 * Hides the view it receives by setting it GONE, so it neither draws nor takes layout space.
 * AdsView passes INSTANCE to createSeparator, so the filters divider starts hidden.
 */
package ads.search;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DividerHider extends Lambda implements Function1 {
    public static final DividerHider INSTANCE;

    public DividerHider() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        View view = (View) receiver;

        view.setVisibility(View.GONE);

        return Unit.INSTANCE;
    }

    static {
        DividerHider instance = new DividerHider();
        INSTANCE = instance;
    }
}
