/*
 * Supplies ViewPager pages, each showing one ad photo in a flat, borderless card, with gradient
 * bands at the top and bottom and a tag badge in the corner. Each instantiateItem call builds its
 * page in code with Anko. All pages share the image list and the showOverlay flag. getItemPosition
 * always reports POSITION_NONE, so setImages or any other notifyDataSetChanged call makes the
 * pager drop and rebuild every page, and that is how new photos or a changed flag reach pages
 * already shown.
 */
package app.detail;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import cz.alrenex.bazos.R;
import cz.alrenex.bazos.model.domain.Url;
import cz.alrenex.bazos.screens.detail.AdDetailActions;


import app.helpers.ViewExtensionsKt;
import app.resources.ColorUtils;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.$$Anko$Factories$Sdk27ViewGroup;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko._FrameLayout;
import org.jetbrains.anko.internals.AnkoInternals;

public final class AdImagePagerAdapter extends PagerAdapter {
    public final int cardMargin;
    public final AdDetailActions adType;
    public List<Url> imageUrls;
    public boolean showOverlay;

    /**
     * Only bit 1 of mask is read. For example, mask 1 gives an empty pager whatever list was
     * passed, while mask 0 keeps the list as given.
     */
    public AdImagePagerAdapter(List list, int cardMargin, AdDetailActions adType, int mask) {
        super();
        List images;
        // Bit 1 of the mask means the images argument was omitted
        if ((mask & 1) != 0) {
            images = CollectionsKt.emptyList();
        } else {
            images = list;
        }
        this.cardMargin = cardMargin;
        this.adType = adType;
        this.imageUrls = images;
    }

    @Override
    public void destroyItem(ViewGroup container, int i2, Object object) {
        // The object passed in is the page view returned by instantiateItem, so it can be removed
        // from the container directly.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return this.imageUrls.size();
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int i2) {
        // The outer frame is the page and holds the card. A second frame inside the card stacks
        // the photo, the two gradients and the badge, drawn in that order.
        AnkoContext<ViewGroup> ankoContext = ViewExtensionsKt.createViewBinder(viewGroup);
        $$Anko$Factories$Sdk27ViewGroup layouts = $$Anko$Factories$Sdk27ViewGroup.INSTANCE;
        Function1<Context, _FrameLayout> frameFactory = $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getFRAME_LAYOUT();
        Context context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ankoContext), 0);
        View root = (View) ((Function1) frameFactory).invoke(context);
        _FrameLayout rootLayout = (_FrameLayout) root;
        Context cardContext = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(rootLayout), 0);
        CardView card = new CardView(cardContext);
        // Color 0 and radius 0 leave the card itself unseen, so only its 4dp elevation shadow
        // frames the photo; compat padding keeps room for that shadow inside the card's bounds.
        card.setCardBackgroundColor(0);
        card.setRadius(0.0f);
        Context context2 = card.getContext();
        card.setCardElevation(DimensionsKt.dip(context2, 4));
        card.setUseCompatPadding(true);
        Context context3 = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(card), 0);
        View cardContent = (View) ((Function1) frameFactory).invoke(context3);
        _FrameLayout contentLayout = (_FrameLayout) cardContent;
        $$Anko$Factories$Sdk27View views = $$Anko$Factories$Sdk27View.INSTANCE;
        Function1<Context, ImageView> imageViewFactory = $$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW();
        Context context4 = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(contentLayout), 0);
        View imageView = (View) ((Function1) imageViewFactory).invoke(context4);
        ((ImageView) imageView).setScaleType(ImageView.ScaleType.CENTER_CROP);
        AnkoInternals.addView(contentLayout, imageView);
        ImageView photo = (ImageView) imageView;
        photo.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        Function1<Context, View> viewFactory = $$Anko$Factories$Sdk27View.INSTANCE.getVIEW();
        Context context5 = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(contentLayout), 0);
        View topGradient = (View) ((Function1) viewFactory).invoke(context5);
        // The band runs from fully transparent (color 0) at the photo's top edge to the overlay
        // color; the bottom band mirrors this from the lower edge.
        topGradient.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{0, ColorUtils.getColor(topGradient, R.color.adDetailPhotoGradientOverlay)}));
        AnkoInternals.addView(contentLayout, topGradient);
        topGradient.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
        Context context6 = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(contentLayout), 0);
        View bottomGradient = (View) ((Function1) viewFactory).invoke(context6);
        bottomGradient.setBackground(new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP,
                new int[]{0, ColorUtils.getColor(bottomGradient, R.color.adDetailPhotoGradientOverlay)}));
        AnkoInternals.addView(contentLayout, bottomGradient);
        FrameLayout.LayoutParams bottomParams = new FrameLayout.LayoutParams(-1, -2);
        // 80 is Gravity.BOTTOM, which pins this band to the lower edge while the first band stays
        // at the top.
        bottomParams.gravity = 80;
        bottomGradient.setLayoutParams(bottomParams);
        // The tag view is made with the showOverlay value current at this moment, so a later flag
        // change shows only on pages built after it.
        View badge = this.adType.addTagsView(contentLayout, this.showOverlay);
        FrameLayout.LayoutParams badgeParams = new FrameLayout.LayoutParams(-2, -2);
        Context context7 = contentLayout.getContext();
        badgeParams.topMargin = DimensionsKt.dip(context7, 12);
        Context context8 = contentLayout.getContext();
        badgeParams.leftMargin = DimensionsKt.dip(context8, 12);
        badge.setLayoutParams(badgeParams);
        AnkoInternals.addView(card, cardContent);
        FrameLayout content = (FrameLayout) cardContent;
        AnkoInternals.addView(rootLayout, card);
        ViewGroup.MarginLayoutParams cardParams = new FrameLayout.LayoutParams(-2, -2);
        Context context9 = rootLayout.getContext();
        int gap = DimensionsKt.dip(context9, 2);
        // With cardMargin 24 and dip(2) = 4 at density 2, the side margins are 20 and the top and
        // bottom margins are 24 / 2 - 4 = 8. Integer division drops the remainder, so a cardMargin
        // of 25 also gives 8.
        int horizontalMargin = this.cardMargin - gap;
        cardParams.leftMargin = horizontalMargin;
        cardParams.rightMargin = horizontalMargin;
        int verticalMargin = this.cardMargin / 2 - gap;
        cardParams.topMargin = verticalMargin;
        cardParams.bottomMargin = verticalMargin;
        card.setLayoutParams(cardParams);
        AnkoInternals.addView(ankoContext, root);
        FrameLayout frameLayout = (FrameLayout) root;
        // The photo load is requested only after the whole page tree exists; the position indexes
        // imageUrls directly.
        ViewExtensionsKt.loadUrlImage(photo, this.imageUrls.get(i2), false, null);
        // The page is added to the pager at match-parent size and also returned, so it is the
        // object that isViewFromObject compares and destroyItem removes.
        viewGroup.addView(frameLayout, new ViewGroup.MarginLayoutParams(-1, -1));
        return frameLayout;
    }

    /**
     * Whether the pages show the ad's top badge; new pages pick it up on the next data-set change.
     */
    public boolean isTopped() {
        return showOverlay;
    }

    public void setTopped(boolean topped) {
        showOverlay = topped;
    }

    public List<Url> getImages() {
        return imageUrls;
    }

    /**
     * Replaces the photos and rebuilds the pages.
     */
    public void setImages(List<Url> images) {
        imageUrls = images;
        notifyDataSetChanged();
    }

    @Override
    public boolean isViewFromObject(View view, Object any) {
        // Each page is its own key, so a view matches only the object returned for it.
        return Intrinsics.areEqual(view, any);
    }

    @Override
    public int getItemPosition(Object object) {
        // -2 is POSITION_NONE: after a data-set change the pager treats every page as gone and
        // calls instantiateItem again for the positions it shows.
        return -2;
    }
}
