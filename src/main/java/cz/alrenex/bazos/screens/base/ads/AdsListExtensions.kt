package cz.alrenex.bazos.screens.base.ads

import app.state.FavoriteAd
import cz.alrenex.bazos.model.domain.Ad

/**
 * The server id of the ad; the lists and the favorites key ads by it.
 */
val Ad.adId: Int
    get() = id

/**
 * The favorite state of each ad changed on this device and not yet synced, by the ad's server id.
 */
fun List<FavoriteAd>.getIds(): Map<Long, Boolean> = associate { it.compositeId.serverId to it.isFavorite }

/**
 * The same ads, those changed on this device and not yet synced with their new favorite state;
 * the others keep the state the server sent.
 */
fun List<Ad>.replaceFavorites(favoriteStates: Map<Long, Boolean>): List<Ad> = map { ad ->
    val favorite = favoriteStates[ad.id.toLong()]
    if (favorite == null || ad.isFavorite == favorite) ad else ad.copy(isFavorite = favorite)
}
