package cz.alrenex.bazos.screens.profile

import cz.alrenex.bazos.model.user.UserProfileEntity

/**
 * The kind of profile shown: 1 the user's own profile, 2 another user's.
 */
val UserProfileEntity.type: Int
    get() = profileMode
