/*
 * Stores, reads and removes contacted ads by mapping between ContactedAd and DbContactedAd around
 * ContactedAdDao. Both directions copy ad id and timestamp unchanged and convert the country
 * through CountryMapperKt. Writes are wrapped in completable, and reads map the DAO's Single or
 * Flowable element by element.
 */
package agent

import api.ads.ContactedAdDao
import app.state.ContactedAd
import base.BaseRepository
import cz.alrenex.bazos.model.domain.Country
import db.model.CountryMapperKt
import db.model.DbContactedAd
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

class AdRepository(private val api: ContactedAdDao) : BaseRepository(), SearchedItemSource {

    override fun insertItems(items: List<ContactedAd>): Completable = completable {
        val mappedAds = items.map {
            DbContactedAd(it.adId, CountryMapperKt.toDbCountry(it.countryDomain), it.addedAt)
        }

        // All mapped ads go to the DAO in one vararg insert call; an empty list passes an empty
        // array.
        api.insert(*mappedAds.toTypedArray())
    }

    override fun getItem(adId: Int): Single<ContactedAd>
            = api.getContactedAd(adId).map { toContactedAd(it) }

    override fun deleteItem(item: ContactedAd): Completable = completable {
        // The record to delete is rebuilt from the same three fields that insertItems writes.
        api.delete(DbContactedAd(item.adId, CountryMapperKt.toDbCountry(item.countryDomain), item.addedAt))
    }

    /**
     * The Flowable emits the whole list again whenever the DAO emits, and each element is
     * converted with toContactedAd.
     */
    override fun fetchItems(country: Country): Flowable<List<ContactedAd>>
            = api.getAdsByApiEndpoint(CountryMapperKt.toDbCountry(country)).map { it.map(::toContactedAd) }

    private fun toContactedAd(dbAd: DbContactedAd) =
        ContactedAd(dbAd.id, CountryMapperKt.toDomainCountry(dbAd.dbCountry), dbAd.creationDate)
}
