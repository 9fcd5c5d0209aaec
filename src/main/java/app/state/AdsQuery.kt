package app.state

import cz.alrenex.bazos.model.domain.Email
import cz.alrenex.bazos.model.domain.EmailId
import cz.alrenex.bazos.model.domain.Phone

/**
 * Whose ads to load (any of the four identity keys may be null) and which page.
 */
data class AdsQuery(
    @JvmField val emailId: EmailId?,
    @JvmField val email: Email?,
    @JvmField val phoneNumber: Phone.Number?,
    @JvmField val phoneId: Phone.Id?,
    @JvmField val update: ProfileUpdate
)
