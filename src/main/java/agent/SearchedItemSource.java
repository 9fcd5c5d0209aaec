package agent;

import app.state.SavedItem;


import cz.alrenex.bazos.model.domain.Country;

import java.util.List;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

/**
 * Contract for storing, fetching and deleting SavedItem entries, looked up per country or by int
 * id.
 */
public interface SearchedItemSource {
    Flowable<List<SavedItem>> fetchItems(Country country);
    Single<SavedItem> getItem(int i);
    Completable insertItems(List<SavedItem> data);
    Completable deleteItem(SavedItem data);
}
