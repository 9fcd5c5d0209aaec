/*
 * Builds the loading placeholder for a section card: a full-width card with the section corner
 * radius, holding a shimmer layout whose child frame takes the section's aspect ratio. createView
 * stores the shimmer in a field, and getShimmerFrameLayout reads that field back and throws if
 * createView has not run.
 */
package app.ads2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import cz.alrenex.bazos.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.facebook.shimmer.ShimmerFrameLayout;
import skeleton.ShimmerExtensionsKt;
import views.BaseView;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.cardview.v7.$$Anko$Factories$CardviewV7ViewGroup;
import org.jetbrains.anko.internals.AnkoInternals;

public final class ShimmerSectionUi extends BaseView {
    public ShimmerFrameLayout shimmerLayout;

    public ShimmerSectionUi(ViewGroup parent) {
        super(parent);
    }

    @Override
    public View createView(AnkoContext<? extends Context> ui) {
        Function1<Context, ? extends CardView> cardViewConstructor = $$Anko$Factories$CardviewV7ViewGroup.INSTANCE.getCARD_VIEW();
        View view = (View) cardViewConstructor.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0));
        CardView cardView = (CardView) view;
        cardView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        Context context = cardView.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");

        // Uses the same radius resource as SectionItemUi, so the placeholder and the real card
        // have matching corners.
        cardView.setRadius((float) context.getResources().getDimensionPixelSize(R.dimen.section_item_corners_radius));

        // ShimmerSectionStyle puts the fixed-ratio frame inside the shimmer, and that frame gives
        // the card its height.
        ShimmerFrameLayout shimmer = ShimmerExtensionsKt.defaultShimmerFrameLayout(cardView, ShimmerSectionStyle.INSTANCE);
        shimmerLayout = shimmer;

        AnkoInternals.addView(ui, view);
        return (CardView) view;
    }

    /**
     * The shimmer of this placeholder, for the list model to start on bind and stop on unbind.
     */
    public final ShimmerFrameLayout getShimmerFrameLayout() {
        ShimmerFrameLayout shimmer = this.shimmerLayout;
        // Reading the shimmer before createView has assigned it throws an uninitialized-property
        // exception.
        if (shimmer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("shimmerLayout");
        }
        return shimmer;
    }

}
