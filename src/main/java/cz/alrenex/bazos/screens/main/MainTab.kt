/*
 * Lists the bottom-bar tabs. MainActivity uses each ordinal as the tab index and each fragment
 * class name to create the tab's fragment. Arguments default to an empty bundle, except PROFILE,
 * which gets ProfilePresenter arguments for an empty UserProfileEntity.
 */
package cz.alrenex.bazos.screens.main

import app.ad.validation.AddAdFragment
import app.agent3.AgentsFragment
import android.os.Bundle
import androidx.core.os.bundleOf
import cz.alrenex.bazos.model.user.UserProfileEntity
import cz.alrenex.bazos.screens.profile.ProfilePresenter
import app.favorites.FavoritesContainerFragment
import app.profile.ProfileFragment
import sections.SectionsFragment

enum class MainTab(val fragmentClassName: String, val arguments: Bundle? = bundleOf()) {
    ADS(SectionsFragment::class.java.name),
    PROFILE(ProfileFragment::class.java.name, ProfilePresenter.createArguments(UserProfileEntity())),
    ADD(AddAdFragment::class.java.name),
    AGENT(AgentsFragment::class.java.name),
    FAVORITES(FavoritesContainerFragment::class.java.name);

    companion object
}
