/*
 * Android long-click listener that hands an ad row's ad to a long-click callback and returns the
 * callback's Boolean as the consumed flag.
 */
package app.adlist;

import android.view.View;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AdOnLongClickListener implements View.OnLongClickListener {
    public final Function1 onItemLongClick;
    public final AdItem model;

    @Override
    public final boolean onLongClick(View view) {
        Function1 onItemLongClick = this.onItemLongClick;
        AdItem adItem = this.model;
        Intrinsics.checkNotNullParameter(onItemLongClick, "$onItemLongClick");
        Intrinsics.checkNotNullParameter(adItem, "this$0");
        // The ad is read from the model at click time, not when the listener is built, so later
        // changes to model.ad are seen.
        return ((Boolean) onItemLongClick.invoke(adItem.ad)).booleanValue();
    }

    public AdOnLongClickListener(Function1 onItemLongClick, AdItem model) {
        this.onItemLongClick = onItemLongClick;
        this.model = model;
    }
}
