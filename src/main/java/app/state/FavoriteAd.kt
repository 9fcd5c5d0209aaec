package app.state

import cz.alrenex.bazos.model.domain.AdCompositeId

/**
 * Local favorite state of one ad; isFavorite false marks an ad removed locally but not yet synced.
 */
data class FavoriteAd(@JvmField val compositeId: AdCompositeId, @JvmField val isFavorite: Boolean)
