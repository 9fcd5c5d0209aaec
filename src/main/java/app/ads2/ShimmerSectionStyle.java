/*
 * Fills a shimmer layout with an empty frame that has the section card's height-to-width ratio,
 * read from the same two dimension resources that SectionItemUi uses. The loading placeholder
 * therefore takes the height of the real card. It holds no state and is shared as one instance.
 */
package app.ads2;

import android.view.View;

import app.helpers.ViewExtensionsKt;
import cz.alrenex.bazos.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.facebook.shimmer.ShimmerFrameLayout;
import aspectratio.AspectRatioView;
import org.jetbrains.anko.internals.AnkoInternals;

public final class ShimmerSectionStyle extends Lambda implements Function1 {
    public static final ShimmerSectionStyle INSTANCE = new ShimmerSectionStyle();

    public ShimmerSectionStyle() {
        super(1);
    }

    public Object invoke(Object shimmer) {
        this.invoke((ShimmerFrameLayout) shimmer);
        return Unit.INSTANCE;
    }

    public final void invoke(ShimmerFrameLayout shimmer) {
        Intrinsics.checkParameterIsNotNull(shimmer, "$this$defaultShimmerFrameLayout");

        View aspectView = AnkoInternals.initiateView(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(shimmer), 0), AspectRatioView.class);
        AspectRatioView aspectRatioView = (AspectRatioView) aspectView;
        float heightRatio = ViewExtensionsKt.getResourceFloat(aspectRatioView, R.dimen.section_item_height_aspect_ratio);
        float widthRatio = ViewExtensionsKt.getResourceFloat(aspectRatioView, R.dimen.section_item_width_aspect_ratio);
        // Example: ratios of 3 and 4 give 0.75, the same value the real card's frame receives.
        aspectRatioView.setHeightToWidthAspectRatio(heightRatio / widthRatio);
        AnkoInternals.addView(shimmer, aspectView);
    }
}
