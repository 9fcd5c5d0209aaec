/*
 * Builds an ad list card that subclasses fill in. createView makes a CardView, takes its margins
 * from the overridable getHorizontalMarginPx and getBottomMarginPx hooks, and gives it rounded
 * corners, a ripple foreground and a secondary background. It then calls the subclass's
 * buildContent, lays a hidden translucent white overlay and a hidden favorite badge above that
 * content, and attaches the card to ui. Subclasses assign the image, text and favorite fields
 * inside buildContent, while the base assigns overlayLayout, imgFavoriteSelected and cardView. The
 * checked getters throw while their field is still null.
 */
package app.ads2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cz.alrenex.bazos.R;

import aspectratio.AspectRatioView;
import cc.ColorUtils;
import ec.ViewExtensions;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.$$Anko$Factories$Sdk27ViewGroup;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko._FrameLayout;
import org.jetbrains.anko.cardview.v7.$$Anko$Factories$CardviewV7ViewGroup;
import org.jetbrains.anko.cardview.v7._CardView;
import org.jetbrains.anko.internals.AnkoInternals;
import androidx.cardview.widget.CardView;
import views.BaseView;

public abstract class AdCardBase extends BaseView {
    /**
     * createView assigns this as its last step, after the card has been attached to ui.
     */
    public CardView cardView;
    public ImageView imgAd;
    public ImageView imgFavorite;
    public ImageView imgFavoriteSelected;
    public FrameLayout overlayLayout;
    public TextView txtAdSubtitle;
    public TextView txtAdTitle;
    public TextView txtCity;
    public TextView txtPrice;
    public TextView txtTopLabel;
    /**
     * AdCardLarge assigns its image frame here; AdCardCompact never sets it, so it stays null
     * there.
     */
    public AspectRatioView contentLayout;

    // Adds the card's content views to the card.
    public abstract void buildContent(ViewManager manager);

    public AdCardBase(ViewGroup parent) {
        super(parent);
    }

    /**
     * Like the other getters here, this throws Kotlin's uninitialized-property exception instead
     * of returning null when the field is unset. The public fields can still be read directly
     * without this check.
     */
    public final CardView getCardView() {
        CardView cardView = this.cardView;
        if (cardView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cardView");
        }
        return cardView;
    }

    public final ImageView getImgAd() {
        ImageView imageView = this.imgAd;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgAd");
        }
        return imageView;
    }

    public final ImageView getImgFavoriteSelected() {
        ImageView imageView = this.imgFavoriteSelected;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgFavoriteSelected");
        }
        return imageView;
    }

    public final TextView getTxtAdTitle() {
        TextView textView = this.txtAdTitle;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtAdTitle");
        }
        return textView;
    }

    public final TextView getTxtCity() {
        TextView textView = this.txtCity;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtCity");
        }
        return textView;
    }

    public final TextView getTxtPrice() {
        TextView textView = this.txtPrice;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtPrice");
        }
        return textView;
    }

    /**
     * The default horizontal margin is 4dp on each side; AdCardCompact overrides it with 0.
     */
    public int getHorizontalMarginPx(View view) {
        return DimensionsKt.dip(view.getContext(), 4);
    }

    /**
     * The default gap below each card is 12dp; AdCardCompact overrides it with 8.
     */
    public int getBottomMarginPx(View view) {
        return DimensionsKt.dip(view.getContext(), 12);
    }

    @Override
    public View createView(AnkoContext<? extends Context> ui) {
        View cardViewContainer = $$Anko$Factories$CardviewV7ViewGroup.INSTANCE.getCARD_VIEW().invoke(
                AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0));
        _CardView card = (_CardView) cardViewContainer;
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the card spans the parent's width and
        // wraps its content's height.
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(-1, -2);
        int horizontalMargin = getHorizontalMarginPx(card);
        params.leftMargin = horizontalMargin;
        params.rightMargin = horizontalMargin;
        params.bottomMargin = getBottomMarginPx(card);
        card.setLayoutParams(params);
        Context context = card.getContext();
        card.setRadius(context.getResources().getDimensionPixelSize(R.dimen.ad_item_corners_radius));
        card.setForeground(ColorUtils.getDrawable(card, R.drawable.card_ripple));
        card.setCardBackgroundColor(ColorUtils.getColor(card, R.color.backgroundsSecondary));
        // Content goes in before the overlay and the badge. The card lays out its children as a
        // FrameLayout, so views added later are drawn on top of the content.
        buildContent(card);
        View overlayView = $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getFRAME_LAYOUT().invoke(
                AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(card), 0));

        _FrameLayout createCardOverlayContainer2 = (_FrameLayout) overlayView;
        ViewExtensions.setBackgroundColorRes(createCardOverlayContainer2, R.color.white);
        // At 0.6 alpha the white layer dims the card without hiding it; it starts out GONE.
        createCardOverlayContainer2.setAlpha(0.6f);
        createCardOverlayContainer2.setVisibility(View.GONE);
        AnkoInternals.addView(card, overlayView);
        FrameLayout createCardOverlayContainer = (FrameLayout) overlayView;
        // This replaces whatever params addView gave, so the overlay fills the whole card.
        createCardOverlayContainer.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        overlayLayout = createCardOverlayContainer;
        View favoriteView = $$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW().invoke(
                AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(card), 0));

        ImageView favoriteImage = (ImageView) favoriteView;
        ViewExtensions.setBackgroundRes(favoriteImage, R.drawable.favorite_selected_oval);
        favoriteImage.setVisibility(View.GONE);
        AnkoInternals.addView(card, favoriteView);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                DimensionsKt.dip(card.getContext(), 19),
                DimensionsKt.dip(card.getContext(), 19));
        int i = DimensionsKt.dip(card.getContext(), 8);
        layoutParams.setMargins(i, i, i, i);
        // 8388613 is Gravity.END. With no vertical gravity, the 19dp badge sits in the top-end
        // corner, 8dp in from each edge.
        layoutParams.gravity = 8388613;
        favoriteImage.setLayoutParams(layoutParams);
        imgFavoriteSelected = favoriteImage;
        // The card is added to ui only here, once it is complete. cardView is assigned after this,
        // so getCardView throws until createView returns.
        AnkoInternals.addView(ui, cardViewContainer);
        CardView cardView = (CardView) cardViewContainer;
        this.cardView = cardView;
        return cardView;
    }
}
