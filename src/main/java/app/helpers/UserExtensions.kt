/*
 * Builds a ContactModel from a user's email and phone number for the ViewExtensionsKt facade.
 */
@file:JvmName("ViewExtensionsKt")
@file:JvmMultifileClass

package app.helpers

import cz.alrenex.bazos.model.user.UserEntity

import app.state.ContactModel
import app.state.ProfileUpdate

// The user-profile helpers of the ViewExtensionsKt facade.

fun UserEntity.toContactModel(profileUpdate: ProfileUpdate): ContactModel {
    // The first and fourth fields stay null, and the given profile update is passed through.
    return ContactModel(null, email, phoneNumber, null, profileUpdate)
}
