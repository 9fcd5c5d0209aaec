/*
 * Base grid-row model for a single ad. It stores the ad, the last-seen string, the action-mode and
 * selected flags and the two click callbacks, and passes the same values up to AdItem. Its view
 * factory always creates a large ad card. Binding then sizes that card's content area to the
 * height-to-width ratio of the ad's thumbnail.
 */
package app.adlist;

import android.view.ViewGroup;

import app.ads2.AdCardBase;
import app.ads2.AdCardLarge;
import aspectratio.AspectRatioView;

import cz.alrenex.bazos.model.domain.Ad;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import views.BaseView;

public abstract class AdGridBaseModel extends AdItem<AdCardBase> {
    public Boolean actionMode;
    public Ad ad;
    public String lastSeen;
    public Function1<Ad, Unit> onItemClick;
    public Function1<Ad, Boolean> onItemLongClick;
    public Boolean selected;

    public AdGridBaseModel(Ad ad, String lastSeen, Boolean actionMode, Boolean selected, Function1<Ad, Unit> onItemClick, Function1<Ad, Boolean> onItemLongClick) {
        super(ad, lastSeen, actionMode, selected, onItemClick, onItemLongClick);
        // Only ad and onItemClick are checked for null; lastSeen, both flags and the long-click
        // callback may be null.
        Intrinsics.checkNotNullParameter(ad, "ad");
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        this.ad = ad;
        this.lastSeen = lastSeen;
        this.actionMode = actionMode;
        this.selected = selected;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
    }

    @Override
    public BaseView createModel(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new AdCardLarge(viewGroup);
    }

    @Override
    public void bindCard(AdCardBase adCardBase) {
        // The cast holds for cards made by createModel below, which are always AdCardLarge; any
        // other card type passed in throws ClassCastException.
        AdCardBase card = (AdCardLarge) adCardBase;
        Number ratio = this.ad.getImageThumbnail().aspectRatio();
        // With no ratio known, nothing is set, so a recycled card keeps whatever ratio its layout
        // already had.
        if (ratio != null) {
            float floatValue = ratio.floatValue();
            AspectRatioView aspectRatioView = card.contentLayout;
            if (aspectRatioView != null) {
                aspectRatioView.setHeightToWidthAspectRatio(floatValue);
            } else {
                // Reached when the card's content layout was never set; the call throws, so the
                // throw null after it never runs.
                Intrinsics.throwUninitializedPropertyAccessException("aspectRatioFixedWidthFrameLayout");
                throw null;
            }
        }
    }
}
