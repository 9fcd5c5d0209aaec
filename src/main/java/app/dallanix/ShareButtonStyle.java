/*
 * Gives the ad-added screen's share button the button_share id, the share label and the common
 * size-216 minimum width. Its share icon is supplied by AdAddedLayout, not here.
 */
package app.dallanix;

import com.google.android.material.button.MaterialButton;

import cz.alrenex.bazos.R;

import dimensions.DimensionUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShareButtonStyle extends Lambda<Unit> implements Function1<MaterialButton, Unit> {

    public static final ShareButtonStyle INSTANCE = new ShareButtonStyle();

    public ShareButtonStyle() {
        super(1);
    }

    @Override
    public Unit invoke(MaterialButton materialButton) {
        materialButton.setId(R.id.button_share);
        materialButton.setText(R.string.ad_detail_share);
        // Matching minimum widths line up all three centered buttons.
        materialButton.setMinWidth(DimensionUtils.dimenPxFromSize(materialButton.getContext(), 216));
        return Unit.INSTANCE;
    }
}
