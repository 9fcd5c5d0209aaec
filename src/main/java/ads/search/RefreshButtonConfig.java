/*
 * Sets the no-internet panel's button label to the general refresh string. AdsView passes INSTANCE
 * to btnPrimary and stores the resulting button in btnRefresh.
 */
package ads.search;

import com.google.android.material.button.MaterialButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import cz.alrenex.bazos.R;

public final class RefreshButtonConfig extends Lambda implements Function1 {
    public static final RefreshButtonConfig INSTANCE;

    @Override
    public Object invoke(Object receiver) {
        MaterialButton button = (MaterialButton) receiver;

        button.setText(R.string.general_refresh);

        return Unit.INSTANCE;
    }

    public RefreshButtonConfig() {
        super(1);
    }

    static {
        RefreshButtonConfig instance = new RefreshButtonConfig();
        INSTANCE = instance;
    }
}
