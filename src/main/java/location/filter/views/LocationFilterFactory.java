/*
 * Builds the location part of a filter form with Anko helpers and turns the chosen location into
 * label text. createLocationSection appends a locality input to the given vertical layout, then a
 * container that starts hidden and holds a map frame with a radius circle over it, a hidden
 * caption, and a row with a seek bar and a unit label. It records the views that callers later
 * need in a LocationFilterViews. locationLabel picks a base text from the LocationType and hands
 * it to formatDistanceLabel, which appends the km-formatted radius.
 */
package location.filter.views;

import android.view.View;
import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import app.ad.validation.ContextDimensions;
import app.ads2.DomainInputView;
import app.ads2.InputViews;
import app.helpers.ViewExtensionsKt;
import app.library.AppExtensions;

import cz.alrenex.bazos.R;
import cz.alrenex.bazos.model.domain.ZipGeoCode;
import cz.alrenex.bazos.screens.filters.suggestions.LocationType;

import kotlin.jvm.functions.Function1;

import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko._FrameLayout;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko.internals.AnkoInternals;

import resources.ColorUtils;

import views.ViewExtensions;

import views.SquareImageView;
import views.VisibilityPreservingContainer;
import org.jetbrains.anko.$$Anko$Factories$Sdk27ViewGroup;
import org.jetbrains.anko.appcompat.v7.$$Anko$Factories$AppcompatV7View;
import app.ads2.TextStyles;

public final class LocationFilterFactory {
    /**
     * Builds the views in order under parent and fills ui as it goes; sectionMargin only sets the
     * gap above the locality field, and the other spacings are fixed values.
     */
    public static final LocationFilterViews createLocationSection(_LinearLayout parent, int sectionMargin) {
        LocationFilterViews ui = new LocationFilterViews();
        // The locality field is added to parent first, so it sits above the container that is
        // attached at the end of this method.
        DomainInputView addCustomInputLayout = InputViews.addCustomInputLayout(parent, LocalityInputStyler.INSTANCE);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        layoutParams.topMargin = sectionMargin;
        addCustomInputLayout.setLayoutParams(layoutParams);
        ui.localityLayout = addCustomInputLayout;
        // Each child is created from a wrapped context of its parent, the same way Anko's own
        // factories do it.
        Context containerContext = AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(parent), 0);
        VisibilityPreservingContainer container = new VisibilityPreservingContainer(containerContext);
        container.setOrientation(1);
        container.setId(cz.alrenex.bazos.R.id.map_with_seek_bar_container);
        // The map, caption and seek bar start hidden, and nothing in this method shows them again,
        // so the caller has to change the container's visibility.
        container.setVisibility(View.GONE);
        Function1<Context, _FrameLayout> frameLayoutFactory = $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getFRAME_LAYOUT();
        Context mapFrameContext = AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(container), 0);
        _FrameLayout mapFrame = frameLayoutFactory.invoke(mapFrameContext);
        Context mapHolderContext = AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(mapFrame), 0);
        // mapHolder fills mapFrame and is added before the circle, so in the FrameLayout the
        // circle is drawn on top of it.
        _FrameLayout mapHolder = frameLayoutFactory.invoke(mapHolderContext);
        mapHolder.setId(cz.alrenex.bazos.R.id.container_map);
        AnkoInternals.INSTANCE.addView(mapFrame, mapHolder);
        mapHolder.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        Context imageContext = AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(mapFrame), 0);
        SquareImageView imgRadius = new SquareImageView(imageContext);
        // The background circle and the smaller image circle both use the accent colour. The
        // background uses opacities 20 and 60 with a 2dp value, and the image is a 20dp circle
        // edged in foregroundsOnPrimary. CENTER_INSIDE keeps that dot at its own size in the
        // middle of the view.
        int accent20 = ViewExtensionsKt.colorWithOpacity(ColorUtils.getColor(imgRadius, R.color.accentPrimary), 20);
        Context context = imgRadius.getContext();
        int strokeWidth = DimensionsKt.dip(context, 2);
        int accent60 = ViewExtensionsKt.colorWithOpacity(ColorUtils.getColor(imgRadius, R.color.accentPrimary), 60);
        imgRadius.setBackground(ViewExtensionsKt.createCircleDrawable(accent20, null, strokeWidth, accent60));
        int accent = ColorUtils.getColor(imgRadius, R.color.accentPrimary);
        Context context2 = imgRadius.getContext();
        Integer innerSize = Integer.valueOf(DimensionsKt.dip(context2, 20));
        Context context3 = imgRadius.getContext();
        imgRadius.setImageDrawable(ViewExtensionsKt.createCircleDrawable(accent, innerSize, DimensionsKt.dip(context3, 2), ColorUtils.getColor(imgRadius, R.color.foregroundsOnPrimary)));
        imgRadius.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        AnkoInternals.INSTANCE.addView(mapFrame, imgRadius);
        Context context4 = mapFrame.getContext();
        // The circle's size is fixed at 104dp square. MapBoundsCalculator divides the container's
        // size by these layout-param values, so changing them changes how much map the radius
        // covers.
        FrameLayout.LayoutParams imageParams = new FrameLayout.LayoutParams(DimensionsKt.dip(context4, 104), DimensionsKt.dip(context4, 104));
        imageParams.gravity = 17;
        imgRadius.setLayoutParams(imageParams);
        ui.imgRadius = imgRadius;
        AnkoInternals.INSTANCE.addView(container, mapFrame);
        FrameLayout frameLayout = mapFrame;
        Context context5 = container.getContext();
        // The map frame spans the full width with 16dp top and side margins and a fixed 120dp
        // height. The height must be a real pixel size because the bounds maths reads
        // layoutParams.height directly.
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-1, DimensionsKt.dip(context5, 120));
        Context context6 = container.getContext();
        layoutParams2.topMargin = DimensionsKt.dip(context6, 16);
        int mapHorizontalMargin = DimensionsKt.dip(container.getContext(), 16);
        layoutParams2.leftMargin = mapHorizontalMargin;
        layoutParams2.rightMargin = mapHorizontalMargin;
        frameLayout.setLayoutParams(layoutParams2);
        ui.mapContainer = frameLayout;
        // SurroundingsTextStyler hides this caption as it is created; its wrap-content params with
        // 16dp margins only take effect once it is shown.
        TextView addSecondaryTextMedium = TextStyles.addSecondaryTextMedium(container, SurroundingsTextStyler.INSTANCE);
        LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(-2, -2);
        Context context7 = container.getContext();
        layoutParams3.topMargin = DimensionsKt.dip(context7, 16);
        int textHorizontalMargin = DimensionsKt.dip(container.getContext(), 16);
        layoutParams3.leftMargin = textHorizontalMargin;
        layoutParams3.rightMargin = textHorizontalMargin;
        addSecondaryTextMedium.setLayoutParams(layoutParams3);
        Function1<Context, _LinearLayout> linearLayoutFactory = $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getLINEAR_LAYOUT();
        Context rowContext = AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(container), 0);
        // The row keeps LinearLayout's default horizontal orientation, so the seek bar and the
        // unit label sit side by side.
        _LinearLayout seekBarRow = linearLayoutFactory.invoke(rowContext);
        Function1<Context, SeekBar> seekBarFactory = $$Anko$Factories$AppcompatV7View.INSTANCE.getTINTED_SEEK_BAR();
        Context seekBarContext = AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(seekBarRow), 0);
        SeekBar seekBar = seekBarFactory.invoke(seekBarContext);
        seekBar.setThumb(ColorUtils.getDrawable(seekBar, R.drawable.seekbar_thumb));
        seekBar.setProgressDrawable(ColorUtils.getDrawable(seekBar, R.drawable.seekbar_style));
        // Progress runs from 0 to 35; how each step maps to a radius is left to the caller.
        seekBar.setMax(35);
        seekBar.setId(cz.alrenex.bazos.R.id.seekbar_choose_location);
        Context context8 = seekBar.getContext();
        ViewExtensions.setHorizontalPadding(seekBar, DimensionsKt.dip(context8, 26));
        Context context9 = seekBar.getContext();
        ViewExtensions.setVerticalPadding(seekBar, DimensionsKt.dip(context9, 20));
        AnkoInternals.INSTANCE.addView(seekBarRow, seekBar);
        // Zero width with weight 1 lets the seek bar take whatever width is left after the label
        // and its margin.
        seekBar.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1.0f));
        ui.seekBar = seekBar;
        TextView addSecondaryTextMedium2 = TextStyles.addSecondaryTextMedium(seekBarRow, GravityTextStyler.INSTANCE);
        // The label's width of 50 and right margin of 16 are resolved through ContextDimensions,
        // and its gravity comes from GravityTextStyler.
        int dip50 = ContextDimensions.resolveDimension(seekBarRow, "context", 50);
        LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(dip50, -2);
        int dip16 = ContextDimensions.resolveDimension(seekBarRow, "context", 16);
        layoutParams4.rightMargin = dip16;
        addSecondaryTextMedium2.setLayoutParams(layoutParams4);
        ui.unitLabel = addSecondaryTextMedium2;
        AnkoInternals.INSTANCE.addView(container, seekBarRow);
        LinearLayout linearLayout = seekBarRow;
        LinearLayout.LayoutParams layoutParams5 = new LinearLayout.LayoutParams(-1, -2);
        Context context10 = container.getContext();
        int dip12 = DimensionsKt.dip(context10, 12);
        layoutParams5.topMargin = dip12;
        linearLayout.setLayoutParams(layoutParams5);
        // The container is attached to parent only after all its children exist, so the whole
        // block is added at once below the locality field.
        AnkoInternals.INSTANCE.addView(parent, container);
        container.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        ui.container = container;
        return ui;
    }

    /**
     * ANYWHERE gives the plain anywhere text with no radius, and MY_LOCATION gives the
     * near-my-location text plus the radius. Every other type uses cityPsc's toString plus the
     * radius. Only that last branch returns null, which it does when cityPsc is null.
     */
    public static final String locationLabel(LocationType type, Context context, Integer radius, ZipGeoCode cityPsc) {
        String it;
        switch (type) {
            case ANYWHERE:
                String stringFromRes = AppExtensions.getStringFromRes(context, (int) R.string.filters_location_search_anywhere);
                return stringFromRes;
            case MY_LOCATION:
                String stringFromRes2 = AppExtensions.getStringFromRes(context, (int) R.string.filters_near_my_location);
                return formatDistanceLabel(stringFromRes2, context, radius);
            default:
                if (cityPsc == null) {
                    it = null;
                } else {
                    it = cityPsc.toString();
                }
                if (it == null) {
                    return null;
                }
                return formatDistanceLabel(it, context, radius);
        }
    }

    /**
     * For the label Brno and a distance of 10, the result is Brno, a space, and then formatter_km
     * filled with 10 inside parentheses. A null distance gives an empty suffix, so the result is
     * the label followed by a trailing space.
     */
    public static final String formatDistanceLabel(String label, Context context, Integer distance) {
        String str;
        if (distance == null || (str = "(" + context.getString(R.string.formatter_km, distance) + ")") == null) {
            str = "";
        }
        // The suffix becomes part of the format pattern itself, and only label is passed through
        // %s.
        return String.format("%s " + str, label);
    }
}
