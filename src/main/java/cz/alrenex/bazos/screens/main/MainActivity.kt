/*
 * Hosts the main screen: it builds a bottom-bar layout, puts the fragment container and toolbar
 * area in it, and switches tab fragments through replaceFragment and showFragment. Intents
 * received at first creation or through onNewIntent go to handleAgentIntent and
 * handleShortcutAction. These open keyword suggestions, select the add tab, or open an agent
 * screen built from intent extras. The rating callbacks show dialogs, open the Play Store, send
 * feedback through the selected country's API, and mark the app as rated through the presenter's
 * rating manager.
 */
package cz.alrenex.bazos.screens.main

import app.presenter.CountryPresenterActivity
import branetec.BraneTecFragment
import app.common2.AnalyticsTracker
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import cz.alrenex.bazos.AnalyticsEvent
import cz.alrenex.bazos.App
import cz.alrenex.bazos.R
import cz.alrenex.bazos.model.Filters
import cz.alrenex.bazos.model.domain.Country
import cz.alrenex.bazos.model.domain.agent.AgentCompositeId
import cz.alrenex.bazos.screens.agent.ads.BraneTecPresenter
import cz.alrenex.bazos.screens.filters.suggestions.KeywordSuggestionsFragment
import cz.alrenex.bazos.screens.filters.suggestions.KwSuggestPresenter
import app.di.DaggerAppComponent
import app.library.AppExtensions
import io.reactivex.schedulers.Schedulers
import endpoint.EndpointView
import endpoint.FragmentResultHandler
import endpoint.MainBottomBarView
import endpoint.EndpointDialogFragment
import app.registry.Binding
import navigation.BottomBarListener
import org.jetbrains.anko.AnkoContextImpl
import org.jetbrains.anko.frameLayout
import app.detail.rating.RatingCallback
import app.detail.rating.RatingFeedbackDialog
import cz.alrenex.bazos.screens.rateapp.RateAppDialogListener
import rating.RatingReviewDialog
import app.forceupdate.ForceUpdateFragment
import sections.SectionsFragment
import debugmenu.DebugMenuDialogFragment
import ui.advancedsearch.ContainerOrToolbarLayout
import app.adtype.IntentUtilsKt
import javax.inject.Inject

@Binding(MainPresenter::class)
class MainActivity : CountryPresenterActivity<MainPresenter>(), EndpointView, RatingCallback, RateAppDialogListener {

    override val fragmentNameExtra: String = SectionsFragment::class.java.name

    @Inject
    lateinit var faTracker: AnalyticsTracker

    lateinit var layout: MainBottomBarView

    /**
     * The first fragment receives the user's stored default country in its arguments.
     */
    override fun getInitialArguments(): Bundle {
        val bundle = bundleOf()
        AppExtensions.putSelectedCountry(bundle, spInteractor.defaultCountry)
        return bundle
    }

    /**
     * The theme, preferences interactor and tracker are set from the app component before
     * super.onCreate, so they are assigned before the base class's creation steps run.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme)
        val appComponent = App.appComponent as DaggerAppComponent
        spInteractor = appComponent.spInteractorProvider.get()
        faTracker = appComponent.analyticsTrackerProvider.get()

        super.onCreate(savedInstanceState)

        // Intents are handled only on a fresh start, so a recreated activity does not open the
        // same target screen a second time.
        if (savedInstanceState == null) {
            handleAgentIntent()
            handleShortcutAction()
        }

        // Results posted under the suggestions request key go to FragmentResultHandler, and only
        // while this activity is at least started.
        supportFragmentManager.setFragmentResultListener(
            "request_suggestions_left",
            this,
            FragmentResultHandler(this)
        )
    }

    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // The new intent is made current so the handlers read its action and extras, then cleared
        // so later reads do not act on it again.
        setIntent(intent)
        handleAgentIntent()
        handleShortcutAction()
        setIntent(null)
    }

    public override fun createContentView(): View {
        layout = MainBottomBarView(this)
        return layout.createView()
    }


    /**
     * The frame layout gets the toolbar container as its first child, the ContainerOrToolbarLayout
     * view is added after it, and tab taps go to BottomBarListener.
     */
    override fun initViews() {
        val contentParentContainer = layout.rootLayout
        val ankoContext = AnkoContextImpl(this, this, false)
        fragmentContainer = contentParentContainer.frameLayout {
            addView(toolbarContainer())
        }
        contentParentContainer.addView(ContainerOrToolbarLayout<MainActivity>(0).createView(ankoContext))
        layout.bottomBar.setOnTabSelectedListener(BottomBarListener(this))
    }

    /**
     * The agent screen opens only when both the agent id and the country extras are present.
     */
    fun handleAgentIntent() {
        if (AppExtensions.intentContainsKey(intent, "agent_id") && AppExtensions.intentContainsKey(intent, "country")) {
            // Only the extra keys are passed; openBraneTec reads and parses the values.
            openBraneTec("agent_id", "country")
        }
    }

    fun handleShortcutAction() {
        // ACTION_SEARCH opens keyword suggestions with empty Filters started from HOME, ACTION_ADD
        // selects the ADD tab, and ACTION_AGENT uses the shortcut extras; any other action, or a
        // null one, does nothing.
        when (intent?.action) {
            "cz.alrenex.bazos.ACTION_SEARCH" -> {
                val arguments = KwSuggestPresenter.getArguments(
                    Filters(),
                    KeywordSuggestionsFragment.StartedFrom.HOME
                )

                val fragment = KeywordSuggestionsFragment().also {
                    it.arguments = arguments
                }

                showFragment(fragment, KeywordSuggestionsFragment::class.java.name)
            }
            "cz.alrenex.bazos.ACTION_ADD" -> {
                layout.bottomBar.currentItem = MainTab.ADD.ordinal
            }
            "cz.alrenex.bazos.ACTION_AGENT" -> {
                openBraneTec("SHORTCUT_AGENT_SERVER_ID_EXTRA", "SHORTCUT_AGENT_DOMAIN_ID_EXTRA")
            }
        }
    }

    fun openBraneTec(serverIdKey: String, domainIdKey: String) {
        // The string extra is parsed first, and the long extra is the fallback, where -1 means
        // absent. For example, the string "42" gives 42, while a non-numeric string falls back to
        // getLongExtra, which returns -1, so the result is null.
        val serverId: Long? =
            intent.getStringExtra(serverIdKey)?.toLongOrNull() ?: intent.getLongExtra(serverIdKey, -1L)
                .takeIf { it != -1L }
        // The country comes from the extra's code through Country.fromCode and is null when the
        // extra is missing.
        val domainId: Country? = intent.getStringExtra(domainIdKey)
            ?.let { Country.fromCode(it) }
        val agentCompositeId =
            if (serverId == null || domainId == null) null
            else AgentCompositeId(serverId, domainId)
        // If either part is missing, the agent tab opens with no id; otherwise a BraneTecFragment
        // for that id is shown under the id's country.
        if (agentCompositeId == null) {
            showBraneTec(null)
        } else {
            val braneTecFragment = BraneTecFragment().apply {
                arguments = BraneTecPresenter.createArguments(agentCompositeId)
            }
            showFragment(braneTecFragment, country = agentCompositeId.country)
        }
    }

    /**
     * Selects the AGENT tab and makes its fragment the only one on the stack, using the agent's
     * country or, when the id is null, the presenter's current country.
     */
    fun showBraneTec(id: AgentCompositeId?) {
        layout.bottomBar.setCurrentItem(MainTab.AGENT.ordinal, false)
        replaceFragment(
            className = MainTab.AGENT.fragmentClassName,
            arguments = bundleOf("AGENT_ID_EXTRA" to id),
            countryToSet = id?.country ?: presenter.currentCountry
        )
    }

    fun showAdsTab() {
        layout.bottomBar.setCurrentItem(MainTab.ADS.ordinal)
    }

    fun replaceFragment(
        className: String,
        arguments: Bundle?,
        countryToSet: Country?
    ) {
        // Does nothing while the activity is finishing. Otherwise every back stack entry is
        // popped, and the new fragment is shown without being added to the back stack, so it
        // becomes the root.
        if (isFinishing) return

        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        val fragment = createFragment(className).apply {
            this.arguments = arguments
        }
        showFragment(fragment, className, addToBackstack = false, country = countryToSet)
    }

    override fun setBottomBarVisible(visible: Boolean) {
        layout.bottomBar.visibility = if (visible) View.VISIBLE else View.GONE
        layout.bottomBarImage.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun onRatingSubmitted(userRating: Int) {
        // A rating above 3 leads to the Play Store and a lower one to the feedback dialog, so 4
        // opens the store and 3 opens feedback. Both run once the view is ready, and either way
        // the app is marked as rated.
        if (userRating > 3) {
            presenter.onViewReady { openDetail() }
        } else {
            presenter.onViewReady { showError() }
        }
        presenter.rateAppRepo.markAppRated()
    }

    override fun openDetail() {
        faTracker.trackEvent(AnalyticsEvent.RATE_IN_PLAY_STORE, null)
        IntentUtilsKt.openPlayStore(this)

    }

    override fun closeDialog() {
        var fragment = EndpointDialogFragment()
        IntentUtilsKt.showFragmentIfAbsent(fragment, supportFragmentManager, EndpointDialogFragment::class.java.name)
    }

    override fun showMessage(feedback: String) {
        // The feedback goes to the selected country's API with the stored email, or an empty
        // string when there is none, on a new thread; failures are only logged.
        val rateAppRepo = presenter.rateAppRepo
        val apiInteractor = rateAppRepo.apiProvider.forCountry(presenter.getSelectedCountry())
        val email = rateAppRepo.preferences.userEntity.email?.value ?: ""
        apiInteractor
            .removeFavoriteAd(email, feedback)
            .subscribeOn(Schedulers.newThread())
            .subscribe({ }, { Log.w("MainActivity", "Feedback could not be sent", it) })

    }

    override fun openSearch() {
        showFragment(ForceUpdateFragment(), country = presenter.currentCountry)
    }

    override fun ratingPopup() {

        var fragment = RatingReviewDialog()
        fragment.show(supportFragmentManager, RatingReviewDialog::class.java.name)
    }

    /**
     * The presenter calls this after a shake; it shows DebugMenuDialogFragment.
     */
    override fun ratingPopupIfCan() {
        var fragment = DebugMenuDialogFragment()
        fragment.show(supportFragmentManager, DebugMenuDialogFragment::class.java.simpleName)
    }


    override fun showError() {
        var fragment = RatingFeedbackDialog()
        fragment.show(supportFragmentManager, RatingFeedbackDialog::class.java.name)

    }

    /**
     * Closing only marks the app as rated; it dismisses nothing.
     */
    override fun close() {


        presenter.rateAppRepo.markAppRated()
    }

    // The main screen has no loading state of its own to show.
    override fun showLoading() {
    }

    override fun hideLoading() {
    }
}
