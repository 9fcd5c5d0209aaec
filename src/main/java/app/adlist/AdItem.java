/*
 * Binds one ad to a card in an Epoxy list. bindModel fills the AdCardBase holder's shared views
 * from the ad and tints the card by comparing the stored date with the ad's date. It then lays
 * sold and favorite state over the badges, wires both click callbacks to the ad, and finally
 * passes the holder to the subclass through bindCard.
 */
package app.adlist;

import android.view.View;

import kotlin.jvm.functions.Function1;
import app.ads2.AdCardBase;
import app.core.AppConstants;
import app.epoxy.ViewBindingEpoxyModel;
import app.helpers.ViewExtensionsKt;
import app.library.AppExtensions;

import cz.alrenex.bazos.R;
import cz.alrenex.bazos.model.domain.Ad;
import cz.alrenex.bazos.model.domain.Url;


import kotlin.Unit;
import org.threeten.bp.Instant;
import views.BaseView;
import kotlin.jvm.internal.Intrinsics;

public abstract class AdItem<T extends AdCardBase> extends ViewBindingEpoxyModel<BaseView> {

    public Ad ad;
    public String date;
    public Boolean isSold;
    public Boolean isFavorite;

    public Function1<Ad, Unit> onItemClick;
    public Function1<Ad, Boolean> onItemLongClick;

    // Bits of defaultsMask pick defaulted arguments; isSold and isFavorite are always passed on as null.
    public AdItem(Ad ad, String date, Boolean isSold, Boolean isFavorite,
                  Function1 onItemClick, Function1 onItemLongClick, int defaultsMask) {
        // Bit value 2 replaces date with null and bit 0x20 replaces onItemLongClick with null; for
        // example, mask 0x22 drops both, while onItemClick is always kept.
        this(ad, (defaultsMask & 2) != 0 ? null : date, null, null, onItemClick,
                (defaultsMask & 0x20) != 0 ? null : onItemLongClick);
    }

    public AdItem(Ad ad, String date, Boolean isSold, Boolean isFavorite,
                  Function1<Ad, Unit> onItemClick, Function1<Ad, Boolean> onItemLongClick) {

        this.ad = ad;
        this.date = date;
        this.isSold = isSold;
        this.isFavorite = isFavorite;

        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
    }

    @Override
    public void bindModel(BaseView baseView) {
        // The cast to T is checked only against AdCardBase, so a view of another type throws here.
        T holder = (T) baseView;

        holder.getTxtAdTitle().setText(ad.getTitle());
        holder.getTxtCity().setText(ad.getZipGeoCode().city);

        View txtTopped = holder.txtTopLabel;
        // The holder's badge views must exist before binding; a missing one throws rather than
        // leaving a half-bound card.
        if (txtTopped == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtTopped");
            throw null;
        }
        txtTopped.setVisibility(ad.isTopped() ? View.VISIBLE : View.GONE);
        View imgFavorite = holder.imgFavorite;
        if (imgFavorite == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgFavorite");
            throw null;
        }
        imgFavorite.setVisibility((ad.isFavorite()!=null  && ad.isFavorite()) ? View.VISIBLE : View.GONE);

        Url urlImage = ad.getImageThumbnail().url;
        if (urlImage != null) {
            ViewExtensionsKt.loadUrlImage(holder.getImgAd(), urlImage, true, null);
        }

        holder.getTxtPrice().setText(ad.getPrice().getFormattedValue());

        holder.getImgFavoriteSelected().setVisibility(View.GONE);

        if(date!=null){
            // Seen means the parsed date is later than the ad's date: a date of 10:00 and an ad at
            // 09:00 give the seen background and a primary-colored price.
            Boolean isSeenAd = Instant.from(AppConstants.dateTimeFormatter.parse(date)).toEpochMilli() > ad.getDate().toEpochMilli();
            holder.getCardView().setCardBackgroundColor(AppExtensions.color(holder.context,
                    isSeenAd ? R.color.cardsSeen: R.color.backgroundsSecondary));
            holder.getTxtPrice().setTextColor(AppExtensions.color(holder.context,
                    isSeenAd ? R.color.foregroundsPrimary : R.color.accentPrimary));
        }
        
        // Must follow the badge settings above: a sold ad hides the favorite and top badges and
        // shows the selected badge instead.
        if(Boolean.TRUE.equals(isSold)){
            imgFavorite.setVisibility(View.GONE);
            txtTopped.setVisibility(View.GONE);
            holder.getImgFavoriteSelected().setVisibility(View.VISIBLE);
        }

        holder.getImgFavoriteSelected().setImageResource(Boolean.TRUE.equals(isFavorite) ? R.drawable.ic_favourites_selected : R.drawable.favorite_selected_oval);
        View selectedOverlay = holder.overlayLayout;
        if (selectedOverlay == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectedOverlay");
            throw null;
        }
        selectedOverlay.setVisibility(Boolean.TRUE.equals(isFavorite) ? View.VISIBLE : View.GONE);

        holder.getCardView().setOnClickListener(view -> onItemClick.invoke(ad));
        // Clearing the long-click listener when none is given keeps a reused card from firing a
        // previous model's handler.
        if(onItemLongClick!=null) {
            holder.getCardView().setOnLongClickListener(new AdOnLongClickListener(onItemLongClick, this));
        } else {
            holder.getCardView().setOnLongClickListener(null);
        }

        // Runs last, so the subclass may override anything set above.
        bindCard(holder);
    }

    public abstract void bindCard(AdCardBase holder);
}
