/*
 * Fills AdAddedLayout's description TextView with the ad-added message and centers it
 * horizontally.
 */
package app.dallanix;

import android.view.Gravity;
import android.widget.TextView;

import cz.alrenex.bazos.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DescriptionStyle extends Lambda<Unit> implements Function1<TextView, Unit> {

    public static final DescriptionStyle INSTANCE = new DescriptionStyle();

    public DescriptionStyle() {
        super(1);
    }

    @Override
    public Unit invoke(TextView textView) {
        // The string is resolved through the view's context, so it follows that context's locale
        // and configuration.
        textView.setText(textView.getContext().getString(R.string.ad_added_message));
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        return Unit.INSTANCE;
    }
}
