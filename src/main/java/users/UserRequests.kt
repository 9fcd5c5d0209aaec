package users

import app.state.AdsQuery
import app.state.ProfileUpdate
import cz.alrenex.bazos.model.user.UserEntity

/**
 * The query for one page of the user's own ads, found by the user's email and phone.
 */
fun updateFlagRequest(user: UserEntity, update: ProfileUpdate): AdsQuery =
    AdsQuery(null, user.email, user.phoneNumber, null, update)
