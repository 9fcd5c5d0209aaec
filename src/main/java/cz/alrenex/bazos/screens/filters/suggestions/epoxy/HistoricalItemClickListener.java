/*
 * Routes a click on a history row to the model's click or delete handler, chosen by the index
 * fixed at construction.
 */
package cz.alrenex.bazos.screens.filters.suggestions.epoxy;

import android.view.View;

public final class HistoricalItemClickListener implements View.OnClickListener {
    public final int index;
    public final HistoricalItemModel model;

    public HistoricalItemClickListener(HistoricalItemModel historicalItemModel, int i) {
        this.index = i;
        this.model = historicalItemModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Index 0 calls invokeOnClick; any other value, not only 1, calls invokeOnDelete.
        switch (index) {
            case 0:
                HistoricalItemModel.invokeOnClick(model, view);
                break;
            default:
                HistoricalItemModel.invokeOnDelete(model, view);
                break;
        }
    }
}
