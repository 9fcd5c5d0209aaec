package app.adlist;

import android.view.View;

/**
 * Forwards a long click on a card to the callback, passing the model's ad. The callback's result
 * tells the platform whether the click was consumed.
 */
public final class AdOnLongClickListener implements View.OnLongClickListener {
    public final vb.c_2 onItemLongClick;
    public final AdItem model;

    @Override
    public final boolean onLongClick(View view) {
        vb.c_2 onItemLongClick = this.onItemLongClick;
        AdItem adItem = this.model;
        sd.i_2.e(onItemLongClick, "$onItemLongClick");
        sd.i_2.e(adItem, "this$0");
        // The callback must return a Boolean. A null result throws NullPointerException when it is
        // unboxed.
        return ((Boolean) onItemLongClick.invoke(adItem.ad)).booleanValue();
    }

    public AdOnLongClickListener(vb.c_2 onItemLongClick, AdItem model) {
        this.onItemLongClick = onItemLongClick;
        this.model = model;
    }
}
