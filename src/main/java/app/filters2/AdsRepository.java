/*
 * Turns filter values into FilterItem entries: a price range formatted by PriceRangeFormatter, or
 * a real estate transaction type shown by its string resource. Each method returns null when there
 * is nothing to show.
 */
package app.filters2;

import android.app.Application;

import app.library.AppExtensions;

import cz.alrenex.bazos.model.domain.TransactionType;
import cz.alrenex.bazos.screens.ads.FilterItem;

import javax.inject.Inject;

import location.filter.views.PriceRangeFormatter;

public final class AdsRepository {
    public final Application context;
    public final PriceRangeFormatter priceFormatter;

    @Inject
    public AdsRepository(Application context, PriceRangeFormatter priceFormatter) {
        this.context = context;
        this.priceFormatter = priceFormatter;
    }

    public final FilterItem createPriceFilter(Integer priceFrom, Integer priceTo) {
        String range = priceFormatter.formatRange(context, priceFrom, priceTo, false);
        // The key puts "price" in front of the formatted text, so different ranges get different
        // keys; a null range from the formatter yields no item.
        return range == null ? null : new FilterItem("price" + range, range);
    }

    public final FilterItem createRealEstateFilter(TransactionType realEstateType) {
        // "not selected" produces no filter item
        if (realEstateType == TransactionType.NOT_SELECTED) {
            realEstateType = null;
        }
        // The key joins "realEstateType" with the type's string resource id, and the label is that
        // resource's text; a null type also yields null.
        return realEstateType != null
                ? new FilterItem("realEstateType" + realEstateType.stringRes,
                        AppExtensions.getStringFromRes(context, realEstateType.stringRes))
                : null;
    }

}
