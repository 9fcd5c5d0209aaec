/*
 * Turns a list of filter items into Epoxy models for a filter row, one model per item, in list
 * order.
 */
package cz.alrenex.bazos.screens.ads.epoxy.filter;

import com.airbnb.epoxy.TypedEpoxyController;

import cz.alrenex.bazos.screens.ads.FilterItem;

import kotlin.collections.CollectionsKt;

import java.util.List;

import app.filters2.FilterModel_;

public final class FilterController extends TypedEpoxyController<List<FilterItem>> {

    @Override
    public void buildModels(List<FilterItem> filters) {
        if(filters != null) {
            int index = 0;
            for(Object item : filters) {
                int count = index + 1;
                // index wraps to a negative value only after more than Integer.MAX_VALUE items,
                // and that case throws instead of building a model.
                if(index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                FilterItem filterItem = (FilterItem) item;
                FilterModel_ filterItemModel = new FilterModel_();
                filterItemModel.id(filterItem.itemId);
                filterItemModel.filter(filterItem.itemText);
                filterItemModel.isLast(filters.size() == count);
                add(filterItemModel);
                index = count;
            }
        }
    }
}
