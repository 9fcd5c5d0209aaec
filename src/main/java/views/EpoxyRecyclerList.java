/*
 * EpoxyRecyclerView that can be built in code from a Context alone; the Context must not be null.
 */
package views;

import android.content.Context;

import com.airbnb.epoxy.EpoxyRecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class EpoxyRecyclerList extends EpoxyRecyclerView {
    public EpoxyRecyclerList(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
