package app.state

import cz.alrenex.bazos.model.domain.Country
import java.util.Date

/**
 * An ad the user contacted, on the given country's domain, at addedAt.
 */
data class ContactedAd(val adId: Int, val countryDomain: Country, val addedAt: Date)
