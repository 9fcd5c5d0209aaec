package cz.alrenex.bazos.model.user

import cz.alrenex.bazos.model.domain.Email
import cz.alrenex.bazos.model.domain.Phone

/**
 * A copy of the stored user with the given fields replaced, as a Kotlin data class copy would
 * give; name is the user name.
 */
fun UserEntity.copy(
    phoneNumber: Phone.Number? = this.phoneNumber,
    name: String? = this.username,
    email: Email? = this.email,
    password: String? = this.password,
): UserEntity = UserEntity(phoneNumber, name, email, password)
