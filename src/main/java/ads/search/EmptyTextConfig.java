/*
 * Sets up the text shown when the ad list is empty. It sets the ads_empty string and starts the
 * text hidden. AdsView passes INSTANCE to addSecondaryTextMedium when building this centred text.
 */
package ads.search;

import android.view.View;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import cz.alrenex.bazos.R;

public final class EmptyTextConfig extends Lambda implements Function1 {
    public static final EmptyTextConfig INSTANCE;

    public EmptyTextConfig() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        TextView textView = (TextView) receiver;

        textView.setText(R.string.ads_empty);
        // GONE, so the hidden text also takes no space.
        textView.setVisibility(View.GONE);

        return Unit.INSTANCE;
    }

    static {
        EmptyTextConfig instance = new EmptyTextConfig();
        INSTANCE = instance;
    }
}
