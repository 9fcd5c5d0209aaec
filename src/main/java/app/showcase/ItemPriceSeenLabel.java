/*
 * Styles a price TextView as body text, colours it with the primary foreground colour resource and
 * sets the placeholder "Item price seen".
 */
package app.showcase;

import android.widget.TextView;

import app.colors.ColorUtils;
import app.library.AppExtensions;
import cz.alrenex.bazos.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ItemPriceSeenLabel extends Lambda<Unit> implements Function1<TextView, Unit> {
    public static final ItemPriceSeenLabel INSTANCE = new ItemPriceSeenLabel();

    public ItemPriceSeenLabel() {
        super(1);
    }

    @Override
    public final Unit invoke(TextView txtItemPrice) {
        Intrinsics.checkNotNullParameter(txtItemPrice, "$this$txtItemPrice");
        // Repeated null checks on the same argument cannot fail once the first one has passed.
        Intrinsics.checkNotNullParameter(txtItemPrice, "<this>");
        AppExtensions.styleAsBody(txtItemPrice);
        int color = ColorUtils.getColor(txtItemPrice, R.color.foregroundsPrimary);
        Intrinsics.checkNotNullParameter(txtItemPrice, "receiver$0");
        // The colour is applied after styleAsBody, so this explicit colour is the last one set on
        // the text.
        txtItemPrice.setTextColor(color);
        txtItemPrice.setText("Item price seen");
        return Unit.INSTANCE;
    }
}
