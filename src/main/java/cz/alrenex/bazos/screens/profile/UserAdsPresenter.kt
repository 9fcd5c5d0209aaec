package cz.alrenex.bazos.screens.profile

import android.os.Bundle
import android.app.Application
import cz.alrenex.bazos.App
import cz.alrenex.bazos.model.user.UserProfileEntity
import cz.alrenex.bazos.screens.base.ads.BaseAdsPresenter
import app.di.DaggerAppComponent
import app.defaults.DefaultStateThree as ReloadAdsEvent
import app.defaults.DefaultStateFour as ReloadArchiveEvent
import ads.search.LoadAdsAction
import app.state.ProfileUpdate
import app.state.ProfileUpdateFlag
import app.state.ProfileUpdateOption
import app.profile.ProfileAdsView
import app.profile.AdsDeliveryHandler
import app.profile.AdsLoadCallback
import app.profile.ProfileFragment
import app.events.RefreshAdsForProfileEvent
import app.rx.applySchedulers
import app.state.AdsQuery
import io.reactivex.disposables.Disposable

class UserAdsPresenter : BaseAdsPresenter<ProfileAdsView>() {
    internal lateinit var userEntity: UserProfileEntity
    var isArchive = false
    var isLoading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        val appComponent = App.appComponent as DaggerAppComponent
        spInteractor = appComponent.spInteractorProvider.get()
        apiInteractorProvider = appComponent.apiInteractorProviderProvider.get()
        context = appComponent.applicationProvider.get()
        bus = appComponent.eventBusProvider.get()
        shortcutUpdater = appComponent.shortcutUpdaterProvider.get()
        locationProvider = appComponent.myLocationRepositoryProvider.get()
        favoriteAdRepository = appComponent.favoriteAdRepositoryProvider.get()
        faTracker = appComponent.analyticsTrackerProvider.get()
        super.onCreate(savedInstanceState)
    }

    override fun loadInitialAds() {
        // Registers restartable 1 with the ad loading action.
        restartable(1, LoadAdsAction(this))
    }

    /**
     * Set while a pull-to-refresh runs.
     */
    var isRefreshing = false

    /**
     * The application context the empty-list texts are read from.
     */
    var context: Application
        get() = ctx
        set(value) {
            ctx = value
        }

    /**
     * Loads the next page of ads. The own profile (mode 1) is looked up by the user's saved email
     * and phone, another user's by the ids of the ads' author.
     */
    fun loadAds() {
        startAdsLoading()
    }

    /**
     * Starts again from the first page, e.g. after an ad was deleted or restored.
     */
    fun resetAds() {
        onResetList()
    }

    /**
     * The pull-to-refresh of the list.
     */
    fun refresh() {
        isRefreshing = true
        onResetList()
    }

    /**
     * One page of the user's ads, from the number already held: the active ads (ads.php) or the
     * archive (deleted-ads.php). LoadAdsAction runs it as restartable 1; the result is shown by
     * AdsDeliveryHandler.
     */
    override fun loadAdsPage(): Disposable {
        val user = spInteractor.userEntity
        val query = if (userEntity.profileMode == ProfileFragment.PROFILE_MODE_OWN) {
            AdsQuery(null, user.email, user.phoneNumber, null, createPagination())
        } else {
            AdsQuery(userEntity.emailId, userEntity.email, userEntity.phoneNumber, userEntity.phoneId, createPagination())
        }
        val page = if (isArchive) apiInteractor.getAdsByQuery(query) else apiInteractor.getRecentAds(query)
        return page.applySchedulers()
            .withErrorHandling()
            .bindAdsResult()
            .toAdsState()
            .deliverLatestCache()
            .subscribeDelivery(AdsDeliveryHandler(this, user))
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
                           }, { it.printStackTrace() })
                .let(::addToDisposables)
        } else {
            bus.subject.ofType(ReloadAdsEvent::class.java)
                .subscribe({
                               isLoading = false
                               isRefreshing = false
                               onViewReady { setLoading(false) }
                               loadAds()
                           }, { it.printStackTrace() })
                .let(::addToDisposables)
        }

        onViewReady {
            showAdCount(userEntity.profileMode)
        }

        // A restored ad appears in the active list: that list starts again from the first page.
        bus.subject.ofType(RefreshAdsForProfileEvent::class.java)
            .subscribe(AdsLoadCallback(this, 0), { it.printStackTrace() })
            .let(::addToDisposables)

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
