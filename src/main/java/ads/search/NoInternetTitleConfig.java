/*
 * Sets the no-internet panel's headline to the general no-internet error title. AdsView passes
 * INSTANCE to addPrimaryHeadline as the first item in that panel.
 */
package ads.search;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import cz.alrenex.bazos.R;

public final class NoInternetTitleConfig extends Lambda implements Function1 {
    public static final NoInternetTitleConfig INSTANCE;

    @Override
    public Object invoke(Object receiver) {
        TextView textView = (TextView) receiver;
        textView.setText(R.string.general_no_internet_error_title);
        return Unit.INSTANCE;
    }

    public NoInternetTitleConfig() {
        super(1);
    }

    static {
        NoInternetTitleConfig instance = new NoInternetTitleConfig();
        INSTANCE = instance;
    }
}
