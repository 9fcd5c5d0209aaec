/*
 * Sets up the filters recycler: equal padding on all sides, no clipping at the padding, a
 * horizontal linear layout manager and the primary background. AdsView passes INSTANCE to
 * createRecyclerView for the list in the filters row.
 */
package ads.search;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import org.jetbrains.anko.DimensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import cz.alrenex.bazos.R;
import views.EpoxyRecyclerList;
import resources.ColorUtils;

public final class FiltersRecyclerConfig extends Lambda implements Function1 {
    public static final FiltersRecyclerConfig INSTANCE;

    public FiltersRecyclerConfig() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        EpoxyRecyclerList recyclerView = (EpoxyRecyclerList) receiver;

        byte padding = 16;
        Context ctx = recyclerView.getContext();
        // 16 dip becomes pixels for the current display; at density 3 each side gets 48 px.
        int padding1 = DimensionsKt.dip(ctx, padding);
        recyclerView.setPadding(padding1, padding1, padding1, padding1);
        // Turning off clipping lets filter items scroll under the padding instead of being cut off
        // at its edge.
        recyclerView.setClipToPadding(false);
        // horizontal, not reversed
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 0, false));
        int backgroundsPrimary = ColorUtils.color(recyclerView, R.color.backgroundsPrimary);
        recyclerView.setBackgroundColor(backgroundsPrimary);

        return Unit.INSTANCE;
    }

    static {
        FiltersRecyclerConfig instance = new FiltersRecyclerConfig();
        INSTANCE = instance;
    }
}
