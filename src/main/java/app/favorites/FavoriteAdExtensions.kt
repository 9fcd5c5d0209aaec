package app.favorites

import app.actions.AdRepository
import cz.alrenex.bazos.model.domain.Ad
import cz.alrenex.bazos.model.domain.AdCompositeId
import io.reactivex.Completable

/**
 * The server id of the ad, as the favorite lists key it.
 */
val Ad.adId: Int
    get() = id

/**
 * Removes every given ad from the favorites; each removal is queued for the next sync.
 */
fun AdRepository.removeFavorites(adCompositeIds: List<AdCompositeId>): Completable =
    Completable.merge(adCompositeIds.map { removeFavorite(it) })
