/*
 * Initialiser passed to the list factory that prepares the ad recycler. It sets the platform list
 * id, adds 4 dp of horizontal padding that items can scroll into because clipping to padding is
 * off, and installs a staggered grid.
 */
package app.detail;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import org.jetbrains.anko.CustomViewPropertiesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.DimensionsKt;

public final class ListLayoutInit extends Lambda implements Function1 {
    public final int val$columns;

    public ListLayoutInit(int columns) {
        super(1);
        val$columns = columns;
    }

    @Override
    public Object invoke(Object p1) {
        RecyclerView it = (RecyclerView) p1;
        it.setId(android.R.id.list);
        it.setClipToPadding(false);
        Context context = it.getContext();
        CustomViewPropertiesKt.setHorizontalPadding(it, DimensionsKt.dip(context, 4));
        // 1 is StaggeredGridLayoutManager.VERTICAL. The column count comes from AdDetailUi's span
        // choice, for example 5 on a landscape screen of 400 dp.
        it.setLayoutManager(new StaggeredGridLayoutManager(val$columns, 1));
        return Unit.INSTANCE;
    }
}
