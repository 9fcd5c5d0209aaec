/*
 * Builds a placeholder card whose only content is a skeleton layout. The CardView gets the same
 * 4dp side margins, 12dp bottom gap and corner radius as AdCardBase's defaults. These margins are
 * written here directly rather than through the AdCardBase hooks, so changing those hooks does not
 * affect this card. createView keeps the skeleton's shimmer layout in binding and, after attaching
 * the card to ui, the card in cardView.
 */
package app.ads2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cz.alrenex.bazos.R;

import com.facebook.shimmer.ShimmerFrameLayout;
import ui.advancedsearch.NoOpSkeletonInit;
import ui.advancedsearch.SkeletonLayoutKt;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko.cardview.v7.$$Anko$Factories$CardviewV7ViewGroup;
import org.jetbrains.anko.cardview.v7._CardView;
import org.jetbrains.anko.internals.AnkoInternals;
import androidx.cardview.widget.CardView;
import views.BaseView;

public final class AdCardHolder extends BaseView {
    public ShimmerFrameLayout binding;
    public CardView cardView;

    public AdCardHolder(ViewGroup parent) {
        super(parent);
    }

    @Override
    public View createView(AnkoContext<? extends Context> ui) {
        View view = $$Anko$Factories$CardviewV7ViewGroup.INSTANCE.getCARD_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0));
        _CardView card = (_CardView) view;
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(-1, -2);
        int horizontalMargin = DimensionsKt.dip(card.getContext(), 4);
        params.leftMargin = horizontalMargin;
        params.rightMargin = horizontalMargin;
        params.bottomMargin = DimensionsKt.dip(card.getContext(), 12);
        card.setLayoutParams(params);
        Context context = card.getContext();
        card.setRadius(context.getResources().getDimensionPixelSize(R.dimen.ad_item_corners_radius));
        binding = SkeletonLayoutKt.addSkeletonLayout(card, NoOpSkeletonInit.INSTANCE);
        AnkoInternals.addView(ui, view);
        CardView cardView = (CardView) view;
        this.cardView = cardView;
        return cardView;
    }
}
