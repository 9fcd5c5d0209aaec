/*
 * Drives the main screen. onCreate takes its dependencies from the app component, updates launcher
 * shortcuts, sets analytics user properties, refreshes the published-ads flag and subscribes to
 * favorite ads. onTakeView restarts shake detection outside release builds and fetches through the
 * RemoteConfigProvider when no country is chosen. It also runs a ConfigChecker over the fetched
 * remote config and may ask the view for a rating popup. A shake stops the detector and asks the
 * attached view for ratingPopupIfCan.
 */
package cz.alrenex.bazos.screens.main

import app.common2.AnalyticsTracker
import android.app.Application
import android.content.Context
import android.hardware.SensorManager
import android.os.Build
import android.os.Bundle
import android.view.accessibility.AccessibilityManager
import androidx.core.content.ContextCompat
import com.squareup.seismic.ShakeDetector
import configcheck.ConfigCheckFunction
import configcheck.ConfigChecker
import cz.alrenex.bazos.App
import cz.alrenex.bazos.BuildConfig
import cz.alrenex.bazos.PreferenceKey
import cz.alrenex.bazos.model.domain.Country
import app.di.DaggerAppComponent
import io.reactivex.functions.Consumer
import app.library.AppExtensions
import io.reactivex.rxkotlin.subscribeBy
import endpoint.EndpointView
import mainscreen.PresenterConsumer
import app.bridge.BasePresenter
import app.state.ProfileUpdate
import app.state.ProfileUpdateFlag
import app.state.ProfileUpdateOption
import remoteconfig.RemoteConfigSource
import app.actions.RemoteConfigProvider
import app.actions.SectionRepository
import app.actions.AdRepository
import app.actions.AppRatingManager
import app.actions.ShortcutUpdater
import app.helpers.hasValidPhone
import app.remote.PreferencesStore
import app.rx.observeOnMain
import app.rx.subscribeOnIo
import users.updateFlagRequest
import javax.inject.Inject

class MainPresenter : BasePresenter<EndpointView>(), ShakeDetector.Listener {

    @Inject
    lateinit var sectionsRepository: SectionRepository
    @Inject
    lateinit var ctx: Application
    @Inject
    lateinit var shortcutsRepository: ShortcutUpdater
    @Inject
    lateinit var favoriteAdRepository: AdRepository
    @Inject
    lateinit var adItemsArrangementRepository: RemoteConfigProvider
    @Inject
    lateinit var rateAppRepo: AppRatingManager

    @Inject
    lateinit var faTracker: AnalyticsTracker
    /**
     * The detector reports shakes back to this presenter through hearShake.
     */
    val shakeDetector = ShakeDetector(this)

    val currentCountry: Country
        get() = spInteractor.defaultCountry

    override fun onCreate(savedInstanceState: Bundle?) {
        val appComponent = App.appComponent as DaggerAppComponent
        spInteractor = appComponent.spInteractorProvider.get()
        apiInteractorProvider = appComponent.apiInteractorProviderProvider.get()
        rateAppRepo = appComponent.appRatingManagerProvider.get()
        sectionsRepository = appComponent.sectionRepositoryProvider.get()
        ctx = appComponent.applicationProvider.get()
        shortcutsRepository = appComponent.shortcutUpdaterProvider.get()
        favoriteAdRepository = appComponent.favoriteAdRepositoryProvider.get()
        adItemsArrangementRepository = appComponent.remoteConfigProviderProvider.get()
        faTracker = appComponent.analyticsTrackerProvider.get()

        super.onCreate(savedInstanceState)

        // Launcher shortcut APIs exist only from API 25 (N_MR1), so shortcuts are updated only on
        // those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            shortcutsRepository.updateShortcuts()
        }

        /** Tracking */
        faTracker.setProperty(PreferenceKey.DOMAIN, spInteractor.defaultCountry.code)
        // VERIFIED is 1 when a default token is stored and 0 when the token is null or empty.
        faTracker.setIntProperty(PreferenceKey.VERIFIED, if (spInteractor.defaultToken.isNullOrEmpty()) 0 else 1)
        faTracker.setIntProperty(PreferenceKey.LOCATION_ENABLED, if (AppExtensions.hasFineLocationPermission(ctx)) 1 else 0)

        //VoiceOver
        val accessibilityManager = ContextCompat.getSystemService(ctx, AccessibilityManager::class.java)
        // Touch exploration counts as 1; a missing AccessibilityManager counts as 0.
        val isVoiceOverEnabled = if (accessibilityManager?.isTouchExplorationEnabled == true) 1 else 0
        faTracker.setProperty(PreferenceKey.ACCESSIBILITY_VOICE_OVER, isVoiceOverEnabled.toString())

        //Font size
        val scale = ctx.resources.configuration.fontScale
        // The font scale maps to 0 at exactly 1.0, to 1 above that and to -1 below; for example,
        // 1.15 gives 1 and 0.85 gives -1.
        faTracker.setIntProperty(
            PreferenceKey.ACCESSIBILITY_FONT_SIZE, when {
                scale == 1f -> 0
                scale > 1f -> 1
                else -> -1
            }
        )

        refreshPublishedAdsFlag()

        // When a firebase_token is stored, it is passed to resetPassword on the IO scheduler, and
        // the result is ignored.
        if (spInteractor.prefs.getString("firebase_token", null) != null) {
            apiInteractor
                .resetPassword(spInteractor.prefs.getString("firebase_token", null)!!)
                .subscribeOnIo()
                .subscribeBy()
        }

        // The favorite-ads stream for the current country is subscribed with no handlers and is
        // disposed along with the presenter's disposables.
        addToDisposables(
            favoriteAdRepository
                .observeAds(currentCountry)
                .subscribe()
        )

        val sensorManager = ctx.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        if (BuildConfig.BUILD_TYPE != "release") {
            shakeDetector.start(sensorManager)
        }

    }

    fun refreshPublishedAdsFlag() {
        val selectedUser = spInteractor.userEntity
        // A user with neither a valid email nor a valid phone gets PUBLISHED_ADS 0 without a
        // request. Otherwise the flag is set on the main thread to 1 for a non-empty result and 0
        // for an empty one, and an error leaves it unchanged.
        if (!AppExtensions.isValid(selectedUser.email) && !hasValidPhone(selectedUser.phoneNumber)) {
            faTracker.setIntProperty(PreferenceKey.PUBLISHED_ADS, 0)
        } else {
            apiInteractor
                .getRecentAds(
                    updateFlagRequest(
                        selectedUser,
                        ProfileUpdate(ProfileUpdateOption(0), ProfileUpdateFlag(1))
                    )
                )
                .subscribeOnIo()
                .observeOnMain()
                .subscribeBy(onSuccess = { items ->
                    faTracker.setIntProperty(
                        PreferenceKey.PUBLISHED_ADS,
                        if (items.isNotEmpty()) 1 else 0
                    )
                })
        }
    }

    override fun hearShake() {
        // Listening stops so that one shake opens only one dialog; onTakeView starts detection
        // again.
        shakeDetector.stop()
        onViewReady { ratingPopupIfCan() }
    }

    override fun onDropView() {
        super.onDropView()
        // Detection stays off while no view is attached.
        shakeDetector.stop()
    }

    override fun onTakeView(view: EndpointView) {
        super.onTakeView(view)
        // Shake detection resumes with the view in every build type except release.
        if (BuildConfig.BUILD_TYPE != "release") {
            shakeDetector.start(ctx.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
        }

        // With Country.NONE, remote config is fetched into PresenterConsumer with code 0, and the
        // view's closeDialog shows EndpointDialogFragment if it is absent. Otherwise the ad list
        // style is tracked.
        if (spInteractor.defaultCountry == Country.NONE) {
            addToDisposables(
                adItemsArrangementRepository
                    .fetch()
                    .subscribeOnIo()
                    .subscribe(PresenterConsumer(this, 0))
            )
            view.closeDialog()
        } else {
            faTracker.setProperty(PreferenceKey.AD_LIST_STYLE, spInteractor.adItemsArrangement.code)
        }

        val configSource = RemoteConfigSource()
        val configChecker = ConfigChecker(configSource)
        // The fetched config passes through ConfigCheckFunction with 3669, and its result reaches
        // PresenterConsumer with code 1 on the main thread; errors are only printed.
        addToDisposables(
            configSource
                .fetch()
                .flatMap(ConfigCheckFunction(configChecker, 3669))
                .subscribeOnIo()
                .observeOnMain()
                .subscribe(PresenterConsumer(this, 1), Consumer { it.printStackTrace() })
        )

        val raterPreferences = rateAppRepo.preferences
        // The rating popup shows only when app_rated is false, a first ad insertion time is
        // recorded as non-zero, and at least CACHE_DURATION_MILLIS have passed since then.
        if (!raterPreferences.prefs.getBoolean("app_rated", false) && raterPreferences.firstTimeAdInsertedAt != 0L && System.currentTimeMillis() - raterPreferences.firstTimeAdInsertedAt >= AppRatingManager.CACHE_DURATION_MILLIS)
            view.ratingPopup()

    }
}
