package cz.alrenex.bazos.screens.base.ads

import app.state.FavoriteAd
import cz.alrenex.bazos.model.domain.Ad
import cz.alrenex.bazos.model.domain.AdCompositeId

/**
 * The server id of the ad; the lists and the favorites key ads by it.
 */
val Ad.adId: Int
    get() = id

/**
 * Ids of the ads that are favorites now; entries marked removed (isFavorite false) are left out.
 */
fun List<FavoriteAd>.getIds(): Set<AdCompositeId> = filter { it.isFavorite }.map { it.compositeId }.toSet()

/**
 * The same ads, each marked favorite exactly when its id is among the given favorite ids.
 */
fun List<Ad>.replaceFavorites(favoriteIds: Set<AdCompositeId>): List<Ad> {
    val serverIds = favoriteIds.map { it.serverId }.toSet()
    return map { ad ->
        val favorite = ad.id.toLong() in serverIds
        if (ad.isFavorite == favorite) ad else ad.copy(isFavorite = favorite)
    }
}
