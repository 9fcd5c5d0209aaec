/*
 * Styles the link under the price field: its text comes from add_ad_price_selector, with 8 dp top
 * padding and 24 dp horizontal padding.
 */
package app.ad.validation;

import android.content.Context;
import android.widget.TextView;

import app.helpers.ViewExtensions;
import app.resources.ColorUtils;

import cz.alrenex.bazos.R;




import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.DimensionsKt;

public final class PriceSelectorLinkSetup extends Lambda implements Function1 {
    public static final PriceSelectorLinkSetup instance = new PriceSelectorLinkSetup();

    @Override
    public final Object invoke(Object receiver) {
        TextView view = (TextView) receiver;
        view.setText(ColorUtils.getString(view, R.string.add_ad_price_selector));
        Context context = view.getContext();
        // Padding, unlike margin, lies inside the view's bounds, so it widens the area that
        // receives touches around the text.
        ViewExtensions.setTopPadding(view, DimensionsKt.dip(context, 8));
        Context paddingContext = view.getContext();
        ViewExtensions.setHorizontalPadding(view, DimensionsKt.dip(paddingContext, 24));
        return Unit.INSTANCE;
    }

    public PriceSelectorLinkSetup() {
        super(1);
    }
}
