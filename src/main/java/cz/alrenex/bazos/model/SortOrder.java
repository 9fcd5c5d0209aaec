/*
 * Lists the sort choices, each pairing the value sent to the API with a string resource used as
 * its label.
 */
package cz.alrenex.bazos.model;

import cz.alrenex.bazos.R;

public enum SortOrder {
    /**
     * NEWEST is the sort that Filters uses as its default.
     */
    NEWEST("date", R.string.dialog_filters_newest),
    PRICE_ASC("price_asc", R.string.dialog_sort_price_asc),
    PRICE_DESC("price_desc", R.string.dialog_sort_price_desc),
    NEAREST("distance", R.string.dialog_sort_nearest);

    public final String apiValue;
    public final int labelResId;

    SortOrder(final String apiValue, final int labelResId) {
        this.apiValue = apiValue;
        this.labelResId = labelResId;
    }
}
