@file:JvmName("ViewExtensionsKt")
@file:JvmMultifileClass

package app.helpers

import cz.alrenex.bazos.model.domain.Phone
import cz.alrenex.bazos.model.user.UserEntity

import app.state.ContactModel
import app.state.ProfileUpdate

// The user-profile helpers of the ViewExtensionsKt facade.

fun hasValidPhone(userEntity: Phone.Number?): Boolean {
    // A null number and a blank value are both treated as having no phone.
    val phone = userEntity?.value ?: ""
    return phone.isNotBlank()
}

fun UserEntity.toContactModel(profileUpdate: ProfileUpdate): ContactModel {
    return ContactModel(null, email, phoneNumber, null, profileUpdate)
}
