/*
 * List-row model for a single ad. It stores the ad, the last-seen string and the two click
 * callbacks, and passes them to AdItem without action-mode or selection values. It creates a
 * compact ad card, and on binding writes the ad's date into that card as a medium-length date for
 * the card's locale.
 */
package app.adlist;

import android.text.format.DateFormat;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ads2.AdCardBase;
import app.ads2.AdCardCompact;

import app.library.AppExtensions;

import cz.alrenex.bazos.model.domain.Ad;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import views.BaseView;

public abstract class AdLinearBaseModel extends AdItem<AdCardBase> {
    public Ad ad;
    public String lastSeen;
    public Function1<Ad, Unit> onItemClick;
    public Function1<Ad, Boolean> onItemLongClick;

    public AdLinearBaseModel(Ad ad, String lastSeen, Function1<Ad, Unit> onItemClick, Function1<Ad, Boolean> onItemLongClick) {
        // Mask 12 leaves actionMode and selected at their defaults.
        super(ad, lastSeen, null, null, onItemClick, onItemLongClick, 12);
        // Only ad and onItemClick are required; lastSeen and the long-click callback may be null.
        Intrinsics.checkNotNullParameter(ad, "ad");
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        this.ad = ad;
        this.lastSeen = lastSeen;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
    }

    @Override
    public BaseView createModel(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new AdCardCompact(viewGroup);
    }

    @Override
    public void bindCard(AdCardBase adCardBase) {
        // Holds for cards from createModel, which are always AdCardCompact.
        AdCardCompact adCardCompact = (AdCardCompact) adCardBase;
        TextView textView = adCardCompact.txtDate;
        if (textView != null) {
            // getMediumDateFormat follows the locale settings reachable through the card's
            // context, so the same date can read differently per device.
            textView.setText(DateFormat.getMediumDateFormat(adCardCompact.context).format(AppExtensions.toDate(this.ad.getDate())));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("txtDate");
            throw null;
        }
    }
}
