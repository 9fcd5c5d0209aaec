/*
 * Sets up the ad list's recycler. The shared INSTANCE is called with the recycler as receiver, and
 * AdsView passes it to createRecyclerView. It gives the list the android.R.id.list id, full size,
 * padding and the primary background, then returns Unit.
 */
package ads.search;

import android.content.Context;
import android.view.ViewGroup;

import org.jetbrains.anko.DimensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import views.ViewExtensions;
import cz.alrenex.bazos.R;
import views.EpoxyRecyclerList;
import resources.ColorUtils;

public final class AdsRecyclerConfig extends Lambda implements Function1 {
    public static final AdsRecyclerConfig INSTANCE;

    public AdsRecyclerConfig() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        EpoxyRecyclerList recyclerView = (EpoxyRecyclerList) receiver;

        recyclerView.setId(android.R.id.list);
        // Both -1 values are MATCH_PARENT, so the list fills the swipe-refresh layout it sits in.
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        Context ctx = recyclerView.getContext();
        // dip turns 8 density-independent units into pixels, so at density 2 this pads 16 px.
        int padding = DimensionsKt.dip(ctx, 8);
        ViewExtensions.setVerticalPadding(recyclerView, padding);
        Context ctx1 = recyclerView.getContext();
        ViewExtensions.setHorizontalPadding(recyclerView, DimensionsKt.dip(ctx1, 12));
        // Without this, items would be clipped at the padding edge instead of scrolling through
        // it.
        recyclerView.setClipToPadding(false);
        int backgroundsPrimary = ColorUtils.color(recyclerView, R.color.backgroundsPrimary);
        recyclerView.setBackgroundColor(backgroundsPrimary);

        return Unit.INSTANCE;
    }

    static {
        AdsRecyclerConfig instance = new AdsRecyclerConfig();
        INSTANCE = instance;
    }
}
