package app.library

import app.helpers.hasValidPhone
import cz.alrenex.bazos.model.user.UserEntity

/**
 * True when the user filled in a valid email or phone, so their ads and reviews can be looked up.
 */
fun UserEntity.isUserContactable(): Boolean =
    (email != null && AppExtensions.isValid(email)) || hasValidPhone(phoneNumber)
