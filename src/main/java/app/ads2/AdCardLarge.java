/*
 * Fills a card with a vertical stack. At the top is an AspectRatioView frame holding the ad image,
 * with the city tag, top label and favorite icon laid over it; the title and price follow beneath.
 * The frame is stored as contentLayout. No margin hook is overridden, so this card keeps the
 * base's 4dp sides and 12dp bottom gap.
 */
package app.ads2;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cz.alrenex.bazos.R;

import app.ad.validation.ContextDimensions;
import aspectratio.AspectRatioView;

import org.jetbrains.anko.$$Anko$Factories$CustomViews;
import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko.internals.AnkoInternals;

public final class AdCardLarge extends AdCardBase {
    public AdCardLarge(ViewGroup parent) {
        super(parent);
    }

    @Override
    public void buildContent(ViewManager manager) {
        AspectRatioView aspectRatioView;
        View root;
        root = $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(manager), 0));
        _LinearLayout linearLayout = (_LinearLayout) root;
        // MATCH_PARENT in both directions makes the stack fill the card.
        linearLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        View imageFrame = AnkoInternals.initiateView(
                AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(linearLayout), 0), AspectRatioView.class);
        aspectRatioView = (AspectRatioView) imageFrame;
        View adImageView = $$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW().invoke(
                AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(aspectRatioView), 0));
        ImageView adImage = (ImageView) adImageView;
        // FIT_CENTER with adjustViewBounds lets the full-width image take its height from the
        // bitmap's proportions, so nothing is cropped.
        adImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        adImage.setAdjustViewBounds(true);
        AnkoInternals.addView(aspectRatioView, adImageView);
        adImage.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
        imgAd = adImage;
        // The overlays are added after the image in this order: city tag, top label, favorite
        // icon. Each one is therefore drawn above the image.
        TextView textView = LabelViewsKt.createCityTag(aspectRatioView, CityLabelInit.INSTANCE);
        ViewGroup.MarginLayoutParams base = new FrameLayout.LayoutParams(-2, -2);
        int dpToPx = DimensionsKt.dip(aspectRatioView.getContext(), 8);
        base.setMargins(dpToPx, dpToPx, dpToPx, dpToPx);
        ((FrameLayout.LayoutParams) base).gravity = 80;
        textView.setLayoutParams(base);
        txtCity = textView;
        // The textView and base locals are reused, but base gets a new params object each time, so
        // the three overlays never share one.
        textView = LabelViewsKt.createTopLabel(aspectRatioView, R.string.ads_top, null, 2);
        base = new FrameLayout.LayoutParams(-2, -2);
        int dpToPx2 = DimensionsKt.dip(aspectRatioView.getContext(), 8);
        base.setMargins(dpToPx2, dpToPx2, dpToPx2, dpToPx2);
        // With no gravity set, the top label sits at the top-start corner.
        textView.setLayoutParams(base);
        txtTopLabel = textView;
        View favoriteView = $$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW().invoke(
                AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(aspectRatioView), 0));
        ImageView imageView = (ImageView) favoriteView;
        imageView.setImageResource(R.drawable.ic_favourites_cards);
        AnkoInternals.addView(aspectRatioView, favoriteView);
        base = new FrameLayout.LayoutParams(-2, -2);
        int dpToPx3 = DimensionsKt.dip(aspectRatioView.getContext(), 8);
        base.setMargins(dpToPx3, dpToPx3, dpToPx3, dpToPx3);
        ((FrameLayout.LayoutParams) base).gravity = 8388613;
        imageView.setLayoutParams(base);
        imgFavorite = imageView;
        AnkoInternals.addView(linearLayout, imageFrame);
        imageFrame.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        contentLayout = aspectRatioView;
        TextView txtTitle = TextViewsKt.createPrimaryCaption(linearLayout, PrimaryCaptionInit.INSTANCE);
        ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
        // From here on, margins come from ContextDimensions rather than DimensionsKt.dip.
        int dimensionPixelSize = ContextDimensions.resolveDimension(linearLayout, "context", 8);
        layoutParams.setMargins(dimensionPixelSize, dimensionPixelSize,
                dimensionPixelSize, dimensionPixelSize);
        txtTitle.setLayoutParams(layoutParams);
        txtAdTitle = txtTitle;
        TextView priceView = TextViewsKt.createPlainText(linearLayout, PriceTextInit.INSTANCE);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams2.bottomMargin = ContextDimensions.resolveDimension(linearLayout, "context", 8);
        // 8388611 is Gravity.START. The price has no top margin, so the title's bottom margin
        // alone sets the gap between them.
        layoutParams2.gravity = 8388611;
        layoutParams2.rightMargin = layoutParams2.leftMargin = ContextDimensions.resolveDimension(linearLayout, "context", 8);
        priceView.setLayoutParams(layoutParams2);
        txtPrice = priceView;
        AnkoInternals.addView(manager, root);
    }
}
