/*
 * Reactive consumer whose behaviour depends on kind. Kind 0 stores the locally saved contacted ads
 * on the presenter, and kind 1 marks all ads as loaded. Any other kind compares a fetched ad list
 * with the stored entries and deletes the entries whose ads did not come back. The cleanup reads
 * presenter.contactedAds, so it only finds entries after kind 0 has stored them.
 */
package app.contacted;

import app.state.ContactedAd;
import cz.alrenex.bazos.model.domain.Ad;
import cz.alrenex.bazos.screens.contacted.ContactedAdsPresenter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import io.reactivex.functions.Consumer;
import kotlin.collections.CollectionsKt;

public final class ContactedAdsListConsumer implements Consumer {
   public final int kind;
   public final ContactedAdsPresenter presenter;

   public ContactedAdsListConsumer(ContactedAdsPresenter presenter, int kind) {
      this.kind = kind;
      this.presenter = presenter;
   }

   @Override
   @SuppressWarnings("unchecked")
   public final void accept(Object obj) {
      switch (this.kind) {
         case 0: {
            // Remember the locally stored contacted ads
            this.presenter.contactedAds = (List<ContactedAd>) obj;
            return;
         }
         case 1: {
            this.presenter.allAdsLoaded = true;
            return;
         }
         default: {
            List<Ad> ads = (List<Ad>) obj;
            // Capacity hint: the input's size, or 10 if the input is not a collection.
            ArrayList<Integer> loadedIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ads, 10));
            for (Ad ad : ads) {
               loadedIds.add(Integer.valueOf(ad.getId()));
            }
            List<ContactedAd> savedAds = this.presenter.contactedAds;
            if (savedAds != null) {
               // An empty stored list is treated like null, so no delete is issued.
               if (savedAds.isEmpty()) {
                  savedAds = null;
               }
               if (savedAds != null) {
                  // Stored entries whose ads were not returned any more get removed
                  ArrayList<ContactedAd> missingAds = new ArrayList<>();
                  Iterator<ContactedAd> iterator = savedAds.iterator();
                  while (iterator.hasNext()) {
                     ContactedAd savedAd = iterator.next();
                     // For example, stored entries for ads 3 and 7 with loaded ids [3] leave entry
                     // 7 in missingAds.
                     if (!loadedIds.contains(savedAd.adId)) {
                        missingAds.add(savedAd);
                     }
                  }
                  // The delete runs only when subscribed, and its subscription is kept in the
                  // presenter's disposables.
                  this.presenter.addToDisposables(this.presenter.getContactedAdsRepository().deleteAll(missingAds).subscribe());
               }
            }
            return;
         }
      }
   }
}
