package app.detail;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cz.alrenex.bazos.R;
import cz.alrenex.bazos.model.domain.Url;
import cz.alrenex.bazos.screens.detail.AdDetailActions;

import ef.b_2$c;
import ef.b_2$g;
import ef.c_2$a;

import app.helpers.ViewExtensionsKt;
import app.resources.ColorUtils;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Pager adapter that builds one page per image URL. Each page is a card holding the photo, a top
 * and a bottom gradient overlay, and a badge chosen by adType.
 */
public final class AdImagePagerAdapter extends k1.a_2 {
    public final int cardMargin;
    public final AdDetailActions adType;
    public List<Url> imageUrls;
    public boolean showOverlay;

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
        // Removes exactly the page FrameLayout that instantiateItem returned.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // Reads imageUrls on every call, so assigning a new list changes the page count on the
        // next data-set change.
        return this.imageUrls.size();
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int i2) {
        ef.e_2<ViewGroup> ankoContext = ViewExtensionsKt.createViewBinder(viewGroup);
        ef.c_2 layouts = ef.c_2.e;
        Function1<Context, ef.j_2> frameFactory = ef.c_2.a_5;
        Context context = jf.a_2.f(jf.a_2.c(ankoContext), 0);
        View root = (View) ((c_2$a) frameFactory).invoke(context);
        ef.j_2 rootLayout = (ef.j_2) root;
        Context cardContext = jf.a_2.f(jf.a_2.c(rootLayout), 0);
        dc.a_2 card = new dc.a_2(cardContext);
        // The card is transparent with square corners, so only its elevation shadow is visible.
        // Compat padding reserves room for that shadow.
        card.setCardBackgroundColor(0);
        card.setRadius(0.0f);
        Context context2 = card.getContext();
        card.setCardElevation(oe.a_2.c(context2, 4));
        card.setUseCompatPadding(true);
        Context context3 = jf.a_2.f(jf.a_2.c(card), 0);
        View cardContent = (View) ((c_2$a) frameFactory).invoke(context3);
        ef.j_2 contentLayout = (ef.j_2) cardContent;
        ef.b_2 views = ef.b_2.i;
        Function1<Context, ImageView> imageViewFactory = ef.b_2.e_4;
        Context context4 = jf.a_2.f(jf.a_2.c(contentLayout), 0);
        View imageView = (View) ((b_2$c) imageViewFactory).invoke(context4);
        ((ImageView) imageView).setScaleType(ImageView.ScaleType.CENTER_CROP);
        jf.a_2.b(contentLayout, imageView);
        ImageView photo = (ImageView) imageView;
        photo.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        Function1<Context, View> viewFactory = ef.b_2.a_5;
        Context context5 = jf.a_2.f(jf.a_2.c(contentLayout), 0);
        View topGradient = (View) ((b_2$g) viewFactory).invoke(context5);
        // The top gradient fades from transparent at the top edge to the overlay colour. It spans
        // the full width at wrap-content height.
        topGradient.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{0, ColorUtils.getColor(topGradient, R.color.adDetailPhotoGradientOverlay)}));
        jf.a_2.b(contentLayout, topGradient);
        topGradient.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
        Context context6 = jf.a_2.f(jf.a_2.c(contentLayout), 0);
        View bottomGradient = (View) ((b_2$g) viewFactory).invoke(context6);
        bottomGradient.setBackground(new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP,
                new int[]{0, ColorUtils.getColor(bottomGradient, R.color.adDetailPhotoGradientOverlay)}));
        jf.a_2.b(contentLayout, bottomGradient);
        FrameLayout.LayoutParams bottomParams = new FrameLayout.LayoutParams(-1, -2);
        // 80 is Gravity.BOTTOM, which pins the second gradient to the bottom edge.
        bottomParams.gravity = 80;
        bottomGradient.setLayoutParams(bottomParams);
        // The badge reflects showOverlay as it is when the page is built.
        View badge = this.adType.addBadge(contentLayout, this.showOverlay);
        FrameLayout.LayoutParams badgeParams = new FrameLayout.LayoutParams(-2, -2);
        Context context7 = contentLayout.getContext();
        badgeParams.topMargin = oe.a_2.c(context7, 12);
        Context context8 = contentLayout.getContext();
        badgeParams.leftMargin = oe.a_2.c(context8, 12);
        badge.setLayoutParams(badgeParams);
        jf.a_2.b(card, cardContent);
        FrameLayout content = (FrameLayout) cardContent;
        jf.a_2.b(rootLayout, card);
        ViewGroup.MarginLayoutParams cardParams = new FrameLayout.LayoutParams(-2, -2);
        Context context9 = rootLayout.getContext();
        int gap = oe.a_2.c(context9, 2);
        // Horizontal margins are cardMargin minus gap, and vertical margins are half of cardMargin
        // minus gap, using integer division. For example, cardMargin 24 and gap 4 give 20
        // horizontally and 8 vertically. A cardMargin below twice the gap gives negative margins.
        int horizontalMargin = this.cardMargin - gap;
        cardParams.leftMargin = horizontalMargin;
        cardParams.rightMargin = horizontalMargin;
        int verticalMargin = this.cardMargin / 2 - gap;
        cardParams.topMargin = verticalMargin;
        cardParams.bottomMargin = verticalMargin;
        card.setLayoutParams(cardParams);
        jf.a_2.b(ankoContext, root);
        FrameLayout frameLayout = (FrameLayout) root;
        // i2 must be below imageUrls.size(), or get throws.
        ViewExtensionsKt.loadUrlImage$default(photo, this.imageUrls.get(i2), false, null, 6);
        viewGroup.addView(frameLayout, new ViewGroup.MarginLayoutParams(-1, -1));
        return frameLayout;
    }

    @Override
    public boolean isViewFromObject(View view, Object any) {
        return Intrinsics.areEqual(view, any);
    }

    @Override
    public int getItemPosition(Object object) {
        // -2 is POSITION_NONE, so every page is rebuilt on a data-set change and picks up new URLs
        // or a new showOverlay value.
        return -2;
    }
}
