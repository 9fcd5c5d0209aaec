/*
 * Transaction types, each holding the Android string resource id of its label; NOT_SELECTED uses
 * the filters' not-selected string.
 */
package cz.alrenex.bazos.model.domain;

import androidx.annotation.StringRes;

import cz.alrenex.bazos.R;

public enum TransactionType {
    NOT_SELECTED(R.string.filters_not_selected),
    SELL(R.string.real_estate_type_sell),
    RENT(R.string.real_estate_type_rent),
    ;

    @StringRes
    public final int stringRes;

    TransactionType(@StringRes final int stringRes) {
        this.stringRes = stringRes;
    }
}
