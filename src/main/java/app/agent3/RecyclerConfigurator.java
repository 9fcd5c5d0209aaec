/*
 * Stateless setup function applied to the agent list's Epoxy recycler when it is created.
 */
package app.agent3;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import views.EpoxyRecyclerList;

import cz.alrenex.bazos.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecyclerConfigurator extends Lambda implements Function1 {
    /**
     * Shared singleton; it holds no state, so one instance serves every recycler.
     */
    public static final RecyclerConfigurator INSTANCE = new RecyclerConfigurator();

    public RecyclerConfigurator() {
        super(1);
    }

    @Override
    public Object invoke(Object param1) {
        this.invoke((EpoxyRecyclerList)param1);
        return Unit.INSTANCE;
    }

    public final void invoke(EpoxyRecyclerList $this$noSharedPoolEpoxyRecyclerView) {
        Intrinsics.checkNotNullParameter($this$noSharedPoolEpoxyRecyclerView, "$this$noSharedPoolEpoxyRecyclerView");

        // Makes the recycler fill its parent in both directions.
        $this$noSharedPoolEpoxyRecyclerView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        // Gives the recycler a fixed resource id.
        $this$noSharedPoolEpoxyRecyclerView.setId(R.id.recycler_view);
        // The list starts hidden.
        $this$noSharedPoolEpoxyRecyclerView.setVisibility(View.GONE);
        // LinearLayoutManager defaults to a vertical list.
        $this$noSharedPoolEpoxyRecyclerView.setLayoutManager(new LinearLayoutManager($this$noSharedPoolEpoxyRecyclerView.getContext()));
    }
}
