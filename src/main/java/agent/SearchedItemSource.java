package agent;

import app.state.ContactedAd;


import cz.alrenex.bazos.model.domain.Country;

import java.util.List;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

/**
 * Contract for storing, fetching and deleting ContactedAd entries, looked up per country or by int
 * id.
 */
public interface SearchedItemSource {
    Flowable<List<ContactedAd>> fetchItems(Country country);
    Single<ContactedAd> getItem(int i);
    Completable insertItems(List<ContactedAd> data);
    Completable deleteItem(ContactedAd data);
}
