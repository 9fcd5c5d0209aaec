/*
 * Reactive mapping function whose step depends on kind; the three kinds form the load chain for
 * contacted ads. Kind 0 ignores its input and turns presenter.contactedAds into a Single of ads
 * fetched by id. Kind 1 pairs each ad with its contact date through kind 2 and maps the collected
 * pairs with ContactedMappers.NEWEST_FIRST. Kind 2 looks up one ad's contact date in the
 * repository and maps it with AdDatePairMapper.
 */
package app.contacted;

import app.state.ContactedAd;
import cz.alrenex.bazos.model.domain.Ad;
import cz.alrenex.bazos.screens.contacted.ContactedAdsPresenter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import io.reactivex.functions.Function;
import mapping.AdDatePairMapper;
import mapping.ContactedMappers;
import kotlin.collections.CollectionsKt;
import io.reactivex.Observable;
import io.reactivex.Single;

public final class ContactedAdsMapper implements Function {
   public final int kind;
   public final ContactedAdsPresenter presenter;

   public ContactedAdsMapper(ContactedAdsPresenter presenter, int kind) {
      this.kind = kind;
      this.presenter = presenter;
   }

   @Override
   @SuppressWarnings("unchecked")
   public final Object apply(Object obj) {
      switch (this.kind) {
         case 0: {
            List<ContactedAd> savedAds = this.presenter.contactedAds;
            Single<List<Ad>> result = null;
            if (savedAds != null) {
               // A null or empty stored list both fall through to the empty result below, so no
               // API call is made.
               if (savedAds.isEmpty()) {
                  savedAds = null;
               }
               if (savedAds != null) {
                  ArrayList<Integer> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(savedAds, 10));
                  Iterator<ContactedAd> iterator = savedAds.iterator();
                  while (iterator.hasNext()) {
                     ids.add(Integer.valueOf(iterator.next().adId));
                  }
                  result = this.presenter.getApiInteractor().getAdsById(ids);
               }
            }
            // Nothing stored yet: emit an empty list
            if (result == null) {
               ArrayList<Ad> empty = new ArrayList<>();
               result = Single.just(empty);
            }
            return result;
         }
         case 1: {
            List<Ad> ads = (List<Ad>) obj;
            // flatMapSingle emits each pair as its lookup completes, so the collected list need
            // not follow the input order.
            Single pairs = Observable.fromIterable(ads).flatMapSingle(new ContactedAdsMapper(this.presenter, 2)).toList();
            ContactedMappers mapper = ContactedMappers.NEWEST_FIRST;
            Objects.requireNonNull(pairs);
            // NEWEST_FIRST is applied once to the whole collected list, not to each pair.
            return pairs.map(mapper);
         }
         default: {
            Ad ad = (Ad) obj;
            // One repository lookup per ad, keyed by the ad's id.
            Single contactDate = this.presenter.getContactedAdsRepository().getContactDate(ad.getId());
            AdDatePairMapper mapper = new AdDatePairMapper(ad);
            Objects.requireNonNull(contactDate);
            return contactDate.map(mapper);
         }
      }
   }
}
