/*
 * Creates a shimmering placeholder frame, attaches it to a parent and returns it. The shimmer uses
 * the skeleton background colour as its base and the primary background colour as its highlight,
 * both fully opaque. The caller's init runs before the frame is attached.
 */
package ui.advancedsearch;

import android.content.Context;
import android.view.ViewManager;

import com.facebook.shimmer.Shimmer;
import com.facebook.shimmer.ShimmerFrameLayout;

import cz.alrenex.bazos.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.anko.internals.AnkoInternals;

import resources.ViewResources;
import views.ViewExtensions;

public final class SkeletonLayoutKt {

    public static final ShimmerFrameLayout addSkeletonLayout(ViewManager manager, Function1<? super ShimmerFrameLayout, Unit> init) {
        Context context = AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(manager), 0);
        ShimmerFrameLayout skeleton = new ShimmerFrameLayout(context);
        // The frame's own background is the same colour as the shimmer base.
        ViewExtensions.setBackgroundColor(skeleton, R.color.skeletonsBackground);
        Shimmer.ColorHighlightBuilder builder = new Shimmer.ColorHighlightBuilder();
        int maskColor = ViewResources.getColor(skeleton, R.color.skeletonsBackground);

        // keeps the current alpha and takes the RGB part of the mask color
        // For example, mask 0xFF112233 with a current value of 0x80FFFFFF gives 0x80112233.
        builder.setBaseColor(maskColor);
        // Base alpha 1.0 makes the base colour fully opaque.
        Shimmer.ColorHighlightBuilder alphaBuilder = builder.setBaseAlpha(1.0F);
        int baseColor = ViewResources.getColor(skeleton, R.color.backgroundsPrimary);
        alphaBuilder.setHighlightColor(baseColor);
        // The highlight is fully opaque as well, so the sweep moves between two solid colours;
        // build produces the Shimmer that is set on the frame.
        skeleton.setShimmer(alphaBuilder.setHighlightAlpha(1.0F).build());

        // init must not be null; it runs before addView, so the frame has no parent yet while it
        // runs.
        init.invoke(skeleton);
        AnkoInternals.INSTANCE.addView(manager, skeleton);
        return skeleton;
    }
}
