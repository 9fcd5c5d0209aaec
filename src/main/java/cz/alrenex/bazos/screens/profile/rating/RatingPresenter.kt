/*
 * Loads a user's reviews page by page, keeps them in reviews and renders them into the profile
 * view, sending an analytics event for the reviews screen. onCreate fetches the dependencies and
 * subscribes to the reload bus event. initWithBundle reads the profile entity, registers
 * restartable 1 as loadRatingsPage and starts it through loadRatings. reload empties the list and
 * starts the same restartable again. Each page's offset comes from the number of reviews already
 * held.
 */
package cz.alrenex.bazos.screens.profile.rating

import app.common2.AnalyticsTracker
import android.app.Application
import android.os.Bundle
import androidx.core.os.bundleOf
import cz.alrenex.bazos.AnalyticsEvent
import cz.alrenex.bazos.App
import cz.alrenex.bazos.model.api.response.RatingResponse
import cz.alrenex.bazos.model.user.UserEntity
import cz.alrenex.bazos.model.user.UserProfileEntity
import logging.Logger.log as logNonFatal
import app.di.DaggerAppComponent
import app.bus.EventBus
import app.defaults.DefaultStateFive as ReloadRatingEvent
import ads.search.LoadAdsAction
import app.state.ProfileUpdate
import app.state.ProfileUpdateFlag
import app.state.ProfileUpdateOption
import app.bridge.BasePresenter
import app.profile.ProfileFragment
import app.profile.ProfileView
import app.rating.RatingListUpdater
import app.rating.RatingsPagingData
import app.rating.RatingCallback
import app.rating.RatingReadyAction
import app.rx.applySchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class RatingPresenter : BasePresenter<ProfileView>() {

    @Inject
    lateinit var applicationContext: Application

    @Inject
    lateinit var bus: EventBus

    @Inject
    lateinit var faTracker: AnalyticsTracker

    @JvmField var isLoading = false
    var isRefreshing = false
    var isFirstPage = false

    /**
     * When set, the next renderRatings sends the reviews-screen event once and then clears the
     * flag.
     */
    var isTrackingPending = false
    @JvmField var reviews: List<RatingResponse> = emptyList()

    lateinit var userEntity: UserProfileEntity
    /**
     * The user is read lazily from spInteractor on first access, which happens only when an
     * own-profile page is requested, after onCreate has set spInteractor.
     */
    private val currentUserLazy = lazy<UserEntity> { spInteractor.userEntity }
    val currentUser: UserEntity get() = currentUserLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        val appComponent = App.appComponent as DaggerAppComponent
        spInteractor = appComponent.spInteractorProvider.get()
        apiInteractorProvider = appComponent.apiInteractorProviderProvider.get()
        applicationContext = appComponent.applicationProvider.get()
        bus = appComponent.eventBusProvider.get()
        faTracker = appComponent.analyticsTrackerProvider.get()
        super.onCreate(savedInstanceState)
        // This subscription is made after the base onCreate; a reload event drops the held reviews
        // and loads again, and errors are logged.
        bus.subject.ofType(ReloadRatingEvent::class.java)
            .subscribe({ reload() }, { logNonFatal(it) })
            .let(::addToDisposables)
    }

    override fun initWithBundle(arguments: Bundle) {
        super.initWithBundle(arguments)
        // Throws when the arguments carry no entity.
        userEntity = arguments.getParcelable(USER_ENTITY_KEY)!!

        // Registered before loadRatings calls start(1) for the same id.
        restartable(1) { loadRatingsPage() }

        loadRatings()
    }

    override fun onSave(outState: Bundle?) {
        super.onSave(outState)
        outState?.putParcelable(USER_ENTITY_KEY, userEntity)
    }

    override fun onTakeView(view: ProfileView) {
        super.onTakeView(view)
        val updater = RatingListUpdater(this)
        // The updater runs on the view once it is ready, while the held reviews are drawn at once
        // with isLoadingNext false.
        onViewReady { updater(this, it) }
        renderRatings(view, reviews, false)
    }

    fun renderRatings(
        view: ProfileView,
        reviews: List<RatingResponse>,
        isLoadingNext: Boolean
    ) {
        // Profile mode 2 is the one showing the user's reviews
        val shouldBeLoaded = userEntity.profileMode == 2

        view.showUserAds(RatingsPagingData(reviews, isLoadingNext), shouldBeLoaded)

        if (isTrackingPending) {
            isTrackingPending = false

            if (userEntity.profileMode == 2) {
                // has_results becomes "1" when there are reviews and "0" when the list is empty,
                // since true.compareTo(false) is 1.
                faTracker.trackEvent(
                    AnalyticsEvent.USER_REVIEWS_SCREEN,
                    bundleOf("has_results" to reviews.isNotEmpty().compareTo(false).toString())
                )
            }
        }
    }

    fun loadRatings() {
        isLoading = true
        // The start spinner shows only when nothing is held yet, so loading later pages keeps the
        // list on screen.
        if (reviews.isEmpty()) onViewReady { setStartLoading(true) }
        start(1)
    }

    /**
     * The list is cleared first, so createPagination's offset is back to 0 and the next request
     * fetches the first page.
     */
    fun reload() {
        isLoading = true
        isFirstPage = false
        reviews = emptyList()
        onViewReady {
            showRefreshing()
            setLoading(false)
            setStartLoading(true)
        }
        start(1)
    }

    /**
     * The profile whose reviews are shown.
     */
    fun getUserProfile(): UserProfileEntity = userEntity

    /**
     * Loads the next page of reviews, from the number already held: the page is appended and
     * shown; a failure shows the server error and allows the next try after 5 s. LoadAdsAction
     * runs it as restartable 1. One's own profile asks by the saved user's email and phone.
     */
    fun loadRatingsPage(): Disposable =
        (if (userEntity.profileMode == ProfileFragment.PROFILE_MODE_OWN) apiInteractor.getRatings(null, currentUser.email, currentUser.phoneNumber, null, createPagination())
        else apiInteractor.getRatings(userEntity.emailId, userEntity.email, userEntity.phoneNumber, userEntity.phoneId, createPagination()))
            .applySchedulers()
            .doOnSuccess(RatingCallback(this, 1))
            .doOnSuccess(RatingCallback(this, 2))
            .doOnSuccess(RatingCallback(this, 3))
            .subscribe({
                // The flag is cleared once a page has arrived; the three success callbacks above
                // have already run by then.
                isLoading = false
                onViewReady { RatingReadyAction(this@RatingPresenter)(this, it) }
            }, RatingCallback(this, 4))

    /**
     * The offset is the number of reviews already held and the page size is 20; for example,
     * holding 40 reviews asks for items starting at 40.
     */
    fun createPagination(): ProfileUpdate {
        return ProfileUpdate(ProfileUpdateOption(reviews.size), ProfileUpdateFlag(20))
    }

    companion object {
        internal const val USER_ENTITY_KEY = "user_entity"
        const val ZERO_VALUE = 0
    }
}
