package agent

import api.ads.ContactedAdDao
import app.state.ContactedAd
import base.BaseRepository
import cz.alrenex.bazos.model.domain.Country
import db.model.DbContactedAd
import db.model.toDbCountry
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

class AdRepository(private val api: ContactedAdDao) : BaseRepository(3), SearchedItemSource {

    /**
     * Converts each ad to a db row and inserts all rows in one call; an empty list calls insert
     * with no rows.
     */
    override fun insertItems(items: List<ContactedAd>): Completable = completable {
        val mappedAds = items.map {
            DbContactedAd(
                    adId = it.adId,
                    apiEndpoint = it.countryDomain.toDbCountry(),
                    addedAt = it.addedAt
            )
        }

        api.insert(*mappedAds.toTypedArray())
    }

    override fun getItem(adId: Int): Single<ContactedAd>
            = api.getContactedAd(adId).k(ReplyMapper.TO_CONTACTED_AD)

    /**
     * Rebuilds the row from all three fields, using the same conversion as insertItems.
     */
    override fun deleteItem(item: ContactedAd): Completable = completable {
        api.delete(DbContactedAd(
                adId = item.adId,
                apiEndpoint = item.countryDomain.toDbCountry(),
                addedAt = item.addedAt
        ))
    }

    override fun fetchItems(country: Country): Flowable<List<ContactedAd>>
            = api.getAdsByApiEndpoint(country.toDbCountry()).g(ResultMapper.TO_CONTACTED_ADS)
}
