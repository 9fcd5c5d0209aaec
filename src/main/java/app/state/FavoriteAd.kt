package app.state

import cz.alrenex.bazos.model.domain.AdCompositeId

/**
 * Local favorite state of one ad; isFavorite false marks an ad removed locally but not yet synced.
 */
data class FavoriteAd(val compositeId: AdCompositeId, val isFavorite: Boolean)
