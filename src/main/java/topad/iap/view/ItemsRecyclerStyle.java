/*
 * Configures the SKU list that TopAdIapLayout creates as a vertical list with inset dividers. It
 * is a stateless singleton one-argument lambda applied once, while the list is built, and returns
 * Unit.
 */
package topad.iap.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import com.google.android.material.divider.MaterialDividerItemDecoration;

import views.EpoxyRecyclerList;
import cz.alrenex.bazos.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.DimensionsKt;

public final class ItemsRecyclerStyle extends Lambda implements Function1 {

    public static final ItemsRecyclerStyle INSTANCE;

    static {
        INSTANCE = new ItemsRecyclerStyle();
    }

    @Override
    public Object invoke(final Object o) {
        final EpoxyRecyclerList epoxyRecyclerList = (EpoxyRecyclerList) o;
        Intrinsics.checkNotNullParameter((Object) epoxyRecyclerList, "$this$noSharedPoolEpoxyRecyclerView");
        // A default LinearLayoutManager lays out rows vertically from the top; without a layout
        // manager, the list would show nothing.
        epoxyRecyclerList.setLayoutManager(new LinearLayoutManager(epoxyRecyclerList.getContext()));
        // The divider orientation must match the vertical layout manager, or the lines are drawn
        // beside the rows instead of between them.
        final MaterialDividerItemDecoration divider = new MaterialDividerItemDecoration(epoxyRecyclerList.getContext(), LinearLayoutManager.VERTICAL);
        divider.setDividerColorResource(epoxyRecyclerList.getContext(), R.color.foregroundsSeparator);
        final Context context = epoxyRecyclerList.getContext();
        final String s = "context";
        Intrinsics.checkNotNullExpressionValue((Object) context, s);
        // Thickness and insets are converted from dip with the list's context, so 1 dip becomes 2
        // pixels on a density-2 screen.
        divider.setDividerThickness(DimensionsKt.dip(context, 1));
        final Context context2 = epoxyRecyclerList.getContext();
        Intrinsics.checkNotNullExpressionValue((Object) context2, s);
        // The same 16 dip inset at both ends lines the dividers up with the 16 dip horizontal
        // padding of the title and description.
        final int margin = DimensionsKt.dip(context2, 16);
        divider.setDividerInsetStart(margin);
        divider.setDividerInsetEnd(margin);
        // The last row also gets a divider, so the list ends with a line under its final SKU.
        divider.setLastItemDecorated(true);
        epoxyRecyclerList.addItemDecoration(divider);

        return Unit.INSTANCE;
    }

    public ItemsRecyclerStyle() {
        super(1);
    }
}
