/*
 * Fills a card with one horizontal row: a 100dp-wide ad image with the top label laid over it, a
 * text column that takes the remaining width, and a favorite icon at the end. The column stacks
 * title, subtitle, city and price, and the subtitle is also exposed as txtDate. The margin
 * overrides cut the side margins to 0 and the bottom gap to 8dp, against the base's 4 and 12.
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
import ec.ViewExtensions;

import org.jetbrains.anko.$$Anko$Factories$CustomViews;
import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.$$Anko$Factories$Sdk27ViewGroup;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko._FrameLayout;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko.internals.AnkoInternals;

public final class AdCardCompact extends AdCardBase {
    /**
     * The subtitle line under the title: the list model writes the ad's date into it.
     */
    public TextView txtDate;

    public AdCardCompact(ViewGroup parent) {
        super(parent);
    }

    @Override
    public void buildContent(ViewManager manager) {
        View rowView = $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getLINEAR_LAYOUT().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(manager), 0));
        _LinearLayout row = (_LinearLayout) rowView;
        // The row wraps its height, so its tallest child sets it, and the image frame stretches to
        // match.
        row.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));

        View frameView = $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getFRAME_LAYOUT().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(row), 0));
        _FrameLayout frameLayout = (_FrameLayout) frameView;
        View imageView = $$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW().invoke(
                AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(frameLayout), 0));
        ((ImageView) imageView).setScaleType(ImageView.ScaleType.CENTER_CROP);
        AnkoInternals.addView(frameLayout, imageView);
        ImageView adImage = (ImageView) imageView;
        adImage.setLayoutParams(new FrameLayout.LayoutParams(
                DimensionsKt.dip(frameLayout.getContext(), 100), -1));
        imgAd = adImage;
        // The label is added to the frame after the image, so it is drawn over the image. With no
        // gravity it sits at the top-start corner, 8dp in.
        TextView topLabel = LabelViewsKt.createTopLabel(frameLayout, R.string.ads_top, null, 2);
        ViewGroup.MarginLayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
        int it3 = DimensionsKt.dip(frameLayout.getContext(), 8);
        layoutParams.setMargins(it3, it3, it3, it3);
        topLabel.setLayoutParams(layoutParams);
        txtTopLabel = topLabel;
        AnkoInternals.addView(row, frameView);
        ((FrameLayout) frameView).setLayoutParams(new LinearLayout.LayoutParams(-2, -1));

        View textsView = $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(row), 0));
        _LinearLayout texts = (_LinearLayout) textsView;
        // This gives 16dp of padding at the sides and 12dp above and below the text block.
        ViewExtensions.setHorizontalPadding(texts, DimensionsKt.dip(texts.getContext(), 16));
        ViewExtensions.setVerticalPadding(texts, DimensionsKt.dip(texts.getContext(), 12));

        // BoldTextInit, wrapped by ItemNameBoldInit, gives the title 8dp of bottom padding.
        txtAdTitle = TextViewsKt.createPrimaryCaption(texts, new ItemNameBoldInit(BoldTextInit.INSTANCE));

        TextView subtitle = TextViewsKt.createPrimaryCaption(texts, PrimaryCaptionInit.INSTANCE);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams2.topMargin = ContextDimensions.resolveDimension(texts, "context", 4);
        subtitle.setLayoutParams(layoutParams2);
        txtAdSubtitle = subtitle;
        // txtDate and txtAdSubtitle hold the same TextView, so text written through either field
        // replaces what the other showed.
        txtDate = subtitle;

        TextView city = TextViewsKt.createSecondaryTextSmall(texts, SecondaryTextInit.INSTANCE);
        LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(-2, -2);
        // The city gets a larger top margin, resolved from 16, than the subtitle and the price,
        // which are resolved from 4, so it stands apart as its own block.
        layoutParams3.topMargin = ContextDimensions.resolveDimension(texts, "context", 16);
        city.setLayoutParams(layoutParams3);
        txtCity = city;

        TextView price = TextViewsKt.createPlainText(texts, PriceTextInit.INSTANCE);
        LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams4.topMargin = ContextDimensions.resolveDimension(texts, "context", 4);
        price.setLayoutParams(layoutParams4);
        txtPrice = price;

        AnkoInternals.addView(row, textsView);
        // Weight 1.0 makes the column take whatever width the image frame and the favorite icon
        // leave over in the row.
        textsView.setLayoutParams(
                new LinearLayout.LayoutParams(ContextDimensions.resolveDimension(row, "context", 0), -2, 1.0f));

        View favoriteView = $$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW().invoke(
                AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(row), 0));
        ImageView imageView2 = (ImageView) favoriteView;
        imageView2.setImageResource(R.drawable.ic_favourites_cards);
        AnkoInternals.addView(row, favoriteView);
        // The icon is a fixed square resolved from 16, with top and right margins resolved from
        // 12. The row gives it no vertical gravity, so it stays at the top.
        LinearLayout.LayoutParams layoutParams5 = new LinearLayout.LayoutParams(
                ContextDimensions.resolveDimension(row, "context", 16),
                ContextDimensions.resolveDimension(row, "context", 16));
        layoutParams5.topMargin = ContextDimensions.resolveDimension(row, "context", 12);
        layoutParams5.rightMargin = ContextDimensions.resolveDimension(row, "context", 12);
        imageView2.setLayoutParams(layoutParams5);
        imgFavorite = imageView2;

        // The row is added to the card only after all its children are in place.
        AnkoInternals.addView(manager, rowView);
    }

    /**
     * A zero side margin lets compact cards span the full width.
     */
    @Override
    public int getHorizontalMarginPx(View view) {
        return DimensionsKt.dip(view.getContext(), 0);
    }


    @Override
    public int getBottomMarginPx(View view) {
        return DimensionsKt.dip(view.getContext(), 8);
    }
}
