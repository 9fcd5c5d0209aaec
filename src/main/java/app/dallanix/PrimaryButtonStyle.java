/*
 * Makes the ad-added screen's primary button into the top-ad button. It sets the button_top id, a
 * top icon tinted with the secondary icon color, the top-ad label, and a minimum width converted
 * from size 216.
 */
package app.dallanix;

import android.content.Context;

import com.google.android.material.button.MaterialButton;

import cz.alrenex.bazos.R;

import app.library.AppExtensions;
import dimensions.DimensionUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PrimaryButtonStyle extends Lambda<Unit> implements Function1<MaterialButton, Unit> {

    public static final PrimaryButtonStyle INSTANCE = new PrimaryButtonStyle();

    public PrimaryButtonStyle() {
        super(1);
    }

    @Override
    public Unit invoke(MaterialButton materialButton) {
        // The id lets other code find this button as R.id.button_top.
        materialButton.setId(R.id.button_top);
        Context context = materialButton.getContext();
        materialButton.setIcon(AppExtensions.tintedDrawable(context, R.drawable.ic_top, R.color.iconsSecondary));
        materialButton.setText(R.string.ad_detail_top_ad);
        materialButton.setMinWidth(DimensionUtils.dimenPxFromSize(materialButton.getContext(), 216));
        return Unit.INSTANCE;
    }
}
