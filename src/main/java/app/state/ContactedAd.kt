package app.state

import cz.alrenex.bazos.model.domain.Country
import java.util.Date

/**
 * An ad the user contacted, on the given country's domain, at addedAt.
 */
data class ContactedAd(@JvmField val adId: Int, @JvmField val countryDomain: Country, @JvmField val addedAt: Date)
