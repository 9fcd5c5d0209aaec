/*
 * Sets up the message text of the no-internet panel, using the general no-internet error message.
 * AdsView passes INSTANCE to addSecondaryTextMedium under the panel's title.
 */
package ads.search;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import cz.alrenex.bazos.R;
import resources.ColorUtils;

public final class NoInternetMessageConfig extends Lambda implements Function1 {
    public static final NoInternetMessageConfig INSTANCE;

    @Override
    public Object invoke(Object receiver) {
        TextView textView = (TextView) receiver;

        textView.setText(ColorUtils.string(textView, R.string.general_no_internet_error_message));
        // Gravity 17 is CENTER, so a message that wraps stays centred under the title.
        textView.setGravity(17);

        return Unit.INSTANCE;
    }

    public NoInternetMessageConfig() {
        super(1);
    }

    static {
        NoInternetMessageConfig instance = new NoInternetMessageConfig();
        INSTANCE = instance;
    }
}
