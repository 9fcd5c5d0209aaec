/*
 * Labels the ad-added screen's secondary button with the show-ad text. It uses the same size-216
 * minimum width as the other two buttons, but unlike them it sets no id.
 */
package app.dallanix;

import com.google.android.material.button.MaterialButton;

import cz.alrenex.bazos.R;

import dimensions.DimensionUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SecondaryButtonStyle extends Lambda<Unit> implements Function1<MaterialButton, Unit> {

    public static final SecondaryButtonStyle INSTANCE = new SecondaryButtonStyle();

    public SecondaryButtonStyle() {
        super(1);
    }

    @Override
    public Unit invoke(MaterialButton materialButton) {
        materialButton.setText(R.string.ad_added_show_ad);
        // The shared minimum keeps the stacked, centered buttons equal in width when their labels
        // are short.
        materialButton.setMinWidth(DimensionUtils.dimenPxFromSize(materialButton.getContext(), 216));
        return Unit.INSTANCE;
    }
}
