/*
 * Builds the gallery screen's views in code with Anko: a full-size frame holding, bottom to top,
 * the zoomable ScrollGalleryView, a circle page indicator, a dark corner gradient and a
 * transparent toolbar with a close icon. createView stores the gallery, indicator and toolbar in
 * public fields, which GalleryFragment reads after inflation to wire media, paging and navigation.
 */
package app.gallery;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import com.veinhorn.scrollgalleryview.ScrollGalleryView;
import com.viewpagerindicator.CirclePageIndicator;



import app.util.ColorUtils;

import views.BaseView;
import views.ViewExtensions;

import app.library.AppExtensions;

import app.helpers.ViewExtensionsKt;



import app.ads2.EmptyPageIndicatorInit;
import app.ads2.FormViewsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.$$Anko$Factories$Sdk27ViewGroup;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko._FrameLayout;
import org.jetbrains.anko.appcompat.v7.$$Anko$Factories$AppcompatV7ViewGroup;
import org.jetbrains.anko.appcompat.v7._Toolbar;
import org.jetbrains.anko.internals.AnkoInternals;

public final class GalleryLayout extends BaseView {
    public Toolbar toolbar;
    public ScrollGalleryView scrollGalleryView;
    /**
     * Assigned in createView; null before it has run.
     */
    public CirclePageIndicator circleIndicator;

    public GalleryLayout(Context context) {
        super(context);
    }

    @Override // app.layout.BaseView
    public View createView(AnkoContext ui) {
        Intrinsics.checkNotNullParameter(ui, "ui");
        Function1<Context, _FrameLayout> frameLayoutFactory = $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getFRAME_LAYOUT();
        Context context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0);
        View view = (View) ((Function1) frameLayoutFactory).invoke(context);
        _FrameLayout frameLayout = (_FrameLayout) view;
        // -1 in the layout params is MATCH_PARENT, so the root fills its parent.
        frameLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        View galleryView = AnkoInternals.initiateView(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(frameLayout), 0), ScrollGalleryView.class);
        ScrollGalleryView of4 = (ScrollGalleryView) galleryView;
        // Zoom is on and the thumbnail strip hidden, so only the full images show.
        of4.setZoom(true);
        of4.hideThumbnails(true);
        AnkoInternals.addView(frameLayout, galleryView);
        galleryView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        Intrinsics.checkNotNullParameter(of4, "<set-?>");
        this.scrollGalleryView = of4;
        // Added after the gallery, so in the FrameLayout it is drawn over the images.
        CirclePageIndicator them4 = FormViewsKt.circlePageIndicator(frameLayout, EmptyPageIndicatorInit.INSTANCE);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
        Context context1 = frameLayout.getContext();
        Intrinsics.checkNotNullParameter(context1, "context");
        // 32 dp above the bottom edge, converted to pixels for the current density.
        layoutParams.bottomMargin = DimensionsKt.dip(context1, 32);
        // 81 is Gravity.BOTTOM (80) combined with CENTER_HORIZONTAL (1), centering the dots along
        // the bottom.
        layoutParams.gravity = 81;
        them4.setLayoutParams(layoutParams);
        Intrinsics.checkNotNullParameter(them4, "<set-?>");
        this.circleIndicator = them4;
        Function1<Context, View> viewFactory = $$Anko$Factories$Sdk27View.INSTANCE.getVIEW();
        Context context2 = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(frameLayout), 0);
        View view3 = (View) ((Function1) viewFactory).invoke(context2);
        GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TL_BR;
        // The gradient runs from top-left to bottom-right: black given opacity 40 by
        // colorWithOpacity, then two fully transparent stops, so only the corner behind the
        // toolbar is shaded.
        int[] colors = new int[3];
        Intrinsics.checkNotNullParameter(view3, "$this$colorWithOpacity");
        Context context3 = view3.getContext();
        Intrinsics.checkNotNullParameter(context3, "context");
        Intrinsics.checkNotNullParameter(context3, "$this$colorWithOpacity");
        colors[0] = ViewExtensionsKt.colorWithOpacity(AppExtensions.color(context3, cz.alrenex.bazos.R.color.black), 40);
        colors[1] = 0;
        colors[2] = 0;
        view3.setBackground(new GradientDrawable(orientation, colors));
        AnkoInternals.addView(frameLayout, view3);
        // A square twice the action bar size; an action bar of 56 px gives a 112 by 112 px shade.
        int width = ColorUtils.getAttrDimension(frameLayout, cz.alrenex.bazos.R.attr.actionBarSize) * 2;
        int height = ColorUtils.getAttrDimension(frameLayout, cz.alrenex.bazos.R.attr.actionBarSize) * 2;
        view3.setLayoutParams(new FrameLayout.LayoutParams(width, height));
        Function1<Context, _Toolbar> toolbarFactory = $$Anko$Factories$AppcompatV7ViewGroup.INSTANCE.getTOOLBAR();
        Context context4 = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(frameLayout), 0);
        View toolbarView = (View) ((Function1) toolbarFactory).invoke(context4);
        _Toolbar navigationToolbar = (_Toolbar) toolbarView;
        navigationToolbar.setNavigationIcon(cz.alrenex.bazos.R.drawable.ic_close_white);
        ViewExtensions.setBackgroundColor(navigationToolbar, cz.alrenex.bazos.R.color.transparent);
        // Added last, so the toolbar sits above the gallery and the shade and receives the close
        // clicks.
        AnkoInternals.addView(frameLayout, toolbarView);
        Toolbar toolbar = (Toolbar) toolbarView;
        int toolbarHeight = ColorUtils.getAttrDimension(frameLayout, cz.alrenex.bazos.R.attr.actionBarSize);
        // Full width and exactly one action bar tall, at the top-left by default.
        toolbar.setLayoutParams(new FrameLayout.LayoutParams(-1, toolbarHeight));
        Intrinsics.checkNotNullParameter(toolbar, "<set-?>");
        this.toolbar = toolbar;
        // The root frame is only attached to the Anko context here, after all children are in
        // place.
        AnkoInternals.addView(ui, view);
        return (FrameLayout) view;
    }
}
