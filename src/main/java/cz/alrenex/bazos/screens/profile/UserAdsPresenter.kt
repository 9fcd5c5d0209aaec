package cz.alrenex.bazos.screens.profile

import android.os.Bundle
import cz.alrenex.bazos.App
import cz.alrenex.bazos.model.user.UserProfileEntity
import cz.alrenex.bazos.screens.base.ads.BaseAdsPresenter
import app.di.DaggerAppComponent
import events.ReloadAdsEvent
import events.ReloadArchiveEvent
import ads.search.LoadAdsAction
import app.state.ProfileUpdate
import app.state.ProfileUpdateFlag
import app.state.ProfileUpdateOption
import app.profile.ProfileAdsView

class UserAdsPresenter : BaseAdsPresenter<ProfileAdsView>() {
    private lateinit var userEntity: UserProfileEntity
    private var isArchive = false
    private var isLoading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        val appComponent = App.appComponent as DaggerAppComponent
        spInteractor = appComponent.spInteractorProvider.get()
        apiInteractorProvider = appComponent.apiInteractorProviderProvider.get()
        context = appComponent.applicationProvider.get()
        bus = appComponent.eventBusProvider.get()
        adRepository = appComponent.shortcutUpdaterProvider.get()
        adStore = appComponent.myLocationRepositoryProvider.get()
        favoriteAdRepository = appComponent.favoriteAdRepositoryProvider.get()
        faTracker = appComponent.analyticsTrackerProvider.get()
        super.onCreate(savedInstanceState)
    }

    override fun loadInitialAds() {
        // Registers restartable 1 with the ad loading action.
        restartable(1, LoadAdsAction(this))
    }

    fun createPagination(): ProfileUpdate {
        // Built from the number of ads already held and a fixed 20. With 40 ads loaded, this gives
        // ProfileUpdateOption(40) and ProfileUpdateFlag(20).
        return ProfileUpdate(ProfileUpdateOption(ads.size), ProfileUpdateFlag(20))
    }

    fun getUserEntity() : UserProfileEntity {
        return userEntity
    }

    override fun initWithBundle(arguments: Bundle) {
        // Falls back to an empty entity, so the lateinit field is always set.
        userEntity = arguments.getParcelable(USER_ENTITY_KEY) ?: UserProfileEntity()
        isArchive = arguments.getBoolean("is_archive", false)
        // Each instance listens to one reload event type, chosen by the archive flag. Both
        // subscriptions go to the disposables. An archive reload only resets flags and refreshes
        // the count. It never calls loadAds.
        if (isArchive) {
            bus.subject.ofType(ReloadArchiveEvent::class.java)
                .subscribe({
                               isLoading = false
                               isRefreshing = false
                               onViewReady {
                                   setLoading(false)
                                   showAdCount(userEntity.profileMode)
                               }
                           }, Throwable::printStackTrace)
                .let(::addToDisposables)
        } else {
            bus.subject.ofType(ReloadAdsEvent::class.java)
                .subscribe({
                               isLoading = false
                               isRefreshing = false
                               onViewReady { setLoading(false) }
                               loadAds()
                           }, Throwable::printStackTrace)
                .let(::addToDisposables)
        }

        onViewReady {
            showAdCount(userEntity.profileMode)
        }

        // The base init runs last, after userEntity and the bus listeners are in place.
        super.initWithBundle(arguments)
    }

    override fun onSave(state: Bundle) {
        state.putParcelable(USER_ENTITY_KEY, getUserEntity())
        // This key must match the literal read in initWithBundle.
        state.putBoolean("is_archive", isArchive)
        super.onSave(state)
    }

    companion object {
        internal const val USER_ENTITY_KEY = "user_entity"
        const val ZERO_VALUE = 0
    }
}
