/*
 * Keeps the profile entity passed in its arguments, saves it with the state and, once the view is
 * ready, has the view show the ad count for that entity's profile mode. Its bus and interactors
 * come from the app component in onCreate, before the base onCreate runs.
 */
package cz.alrenex.bazos.screens.profile

import android.os.Bundle
import androidx.core.os.bundleOf
import cz.alrenex.bazos.App
import cz.alrenex.bazos.model.user.UserProfileEntity
import app.di.DaggerAppComponent
import app.bus.EventBus
import app.bridge.BasePresenter
import app.profile.AdsListView
import javax.inject.Inject

class ProfilePresenter : BasePresenter<AdsListView>() {
    @Inject
    lateinit var bus: EventBus
    var userEntity: UserProfileEntity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        val appComponent = App.appComponent as DaggerAppComponent
        spInteractor = appComponent.spInteractorProvider.get()
        apiInteractorProvider = appComponent.apiInteractorProviderProvider.get()
        bus = appComponent.eventBusProvider.get()
        super.onCreate(savedInstanceState)
    }
    override fun initWithBundle(arguments: Bundle) {
        super.initWithBundle(arguments)

        // The entity must be present under USER_ENTITY_KEY, because the view callback below reads
        // it with !! and throws when it is absent.
        userEntity = arguments.getParcelable(USER_ENTITY_KEY)

        onViewReady {
            it.showAdCount(userEntity!!.profileMode)
        }
    }
    override fun onSave(outState: Bundle?) {
        outState?.putParcelable(USER_ENTITY_KEY, userEntity)
        super.onSave(outState)
    }

    companion object {
        internal const val USER_ENTITY_KEY = "user_entity"
        const val ZERO_VALUE = 0
        @JvmStatic
        fun createArguments(userEntity: UserProfileEntity?) = bundleOf(USER_ENTITY_KEY to userEntity)
    }
}
