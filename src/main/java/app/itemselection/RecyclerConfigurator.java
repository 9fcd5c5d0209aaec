/*
 * Singleton function that configures a newly created recycler list. It makes the list fill its
 * parent, lays rows out vertically, adds a thin inset divider between rows and starts the list
 * hidden. It is passed to ItemsLayout when the list is built, and the fragment makes the list
 * visible later.
 */
package app.itemselection;

import android.view.View;
import android.content.Context;

import com.google.android.material.divider.MaterialDividerItemDecoration;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import views.EpoxyRecyclerList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.DimensionsKt;

public final class RecyclerConfigurator extends Lambda<kotlin.Unit> implements Function1<EpoxyRecyclerList, kotlin.Unit> {

    public static final RecyclerConfigurator INSTANCE = new RecyclerConfigurator();

    public RecyclerConfigurator() {
        super(1);
    }

    @Override
    public Unit invoke(EpoxyRecyclerList epoxyRecyclerList) {
        EpoxyRecyclerList $this$noSharedPoolEpoxyRecyclerView = epoxyRecyclerList;
        Intrinsics.checkNotNullParameter(epoxyRecyclerList, "$this$noSharedPoolEpoxyRecyclerView");
        // -1 is MATCH_PARENT for both width and height, so the list fills its frame.
        $this$noSharedPoolEpoxyRecyclerView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        $this$noSharedPoolEpoxyRecyclerView.setLayoutManager(new LinearLayoutManager(
                $this$noSharedPoolEpoxyRecyclerView.getContext()));
        // The divider orientation matches the vertical linear layout manager, so lines are drawn
        // between stacked rows.
        MaterialDividerItemDecoration builder = new MaterialDividerItemDecoration($this$noSharedPoolEpoxyRecyclerView.getContext(), LinearLayoutManager.VERTICAL);
        builder.setDividerColorResource($this$noSharedPoolEpoxyRecyclerView.getContext(), cz.alrenex.bazos.R.color.foregroundsSeparator);
        Context context = $this$noSharedPoolEpoxyRecyclerView.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        // One dp is converted to pixels for the screen density, e.g. 3 px at density 3.0.
        builder.setDividerThickness(DimensionsKt.dip(context, 1));
        Context marginContext = $this$noSharedPoolEpoxyRecyclerView.getContext();
        Intrinsics.checkExpressionValueIsNotNull(marginContext, "context");
        // 16 dp is used for both the start and end insets, so the divider stops short of both
        // edges.
        int margin = DimensionsKt.dip(marginContext, 16);
        builder.setDividerInsetStart(margin);
        builder.setDividerInsetEnd(margin);
        $this$noSharedPoolEpoxyRecyclerView.addItemDecoration(builder);
        // Hidden until the items are shown
        $this$noSharedPoolEpoxyRecyclerView.setVisibility(View.GONE);
        return kotlin.Unit.INSTANCE;
    }
}
