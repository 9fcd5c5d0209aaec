/*
 * Stateless single-argument callback that fills a TextView with the force-update message;
 * ForceUpdateLayout passes INSTANCE when it adds the description text.
 */
package app.forceupdate;

import android.widget.TextView;

import app.resources.ColorUtils;

import cz.alrenex.bazos.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DescriptionSetter extends Lambda implements Function1 {
    public static final DescriptionSetter INSTANCE = new DescriptionSetter();

    public DescriptionSetter() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        TextView view = (TextView) o;
        view.setText(ColorUtils.getString(view, R.string.force_update_message));
        // Gravity 17 is Gravity.CENTER, so the text is centred both horizontally and vertically.
        view.setGravity(17);
        return Unit.INSTANCE;
    }
}
