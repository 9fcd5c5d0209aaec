package app.state

import cz.alrenex.bazos.model.domain.Email
import cz.alrenex.bazos.model.domain.EmailId
import cz.alrenex.bazos.model.domain.Phone

/**
 * Whose ads to load (any of the four identity keys may be null) and which page.
 */
data class AdsQuery(
    val emailId: EmailId?,
    val email: Email?,
    val phoneNumber: Phone.Number?,
    val phoneId: Phone.Id?,
    val update: ProfileUpdate
)
