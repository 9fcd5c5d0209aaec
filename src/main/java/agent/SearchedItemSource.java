package agent;

import app.state.SavedItem;

import gc.b_2;
import gc.h_2;
import gc.y_2;

import cz.alrenex.bazos.model.domain.Country;

import java.util.List;

/**
 * Contract for storing, fetching and deleting SavedItem entries, looked up per country or by int
 * id.
 */
public interface SearchedItemSource {
    h_2<List<SavedItem>> fetchItems(Country country);
    y_2<SavedItem> getItem(int i);
    b_2 insertItems(List<SavedItem> data);
    b_2 deleteItem(SavedItem data);
}
