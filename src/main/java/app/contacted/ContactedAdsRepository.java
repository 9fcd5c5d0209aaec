package app.contacted;

import java.util.Date;
import java.util.List;

import agent.SearchedItemSource;
import app.state.ContactedAd;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * The contacted ads of the local store, as the contacted screen reads and prunes them.
 */
public final class ContactedAdsRepository {
    public final SearchedItemSource source;

    public ContactedAdsRepository(SearchedItemSource source) {
        this.source = source;
    }

    /**
     * Deletes the entries one after the other; an empty list completes at once.
     */
    public Completable deleteAll(List<ContactedAd> ads) {
        return Observable.fromIterable(ads).concatMapCompletable(source::deleteItem);
    }

    /**
     * The date the ad was contacted.
     */
    public Single<Date> getContactDate(int adId) {
        return source.getItem(adId).map(contactedAd -> contactedAd.addedAt);
    }
}
