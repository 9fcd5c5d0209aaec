/*
 * Hosts the main screen: it binds the root layout by hand, sets up the splash screen, edge-to-edge
 * drawing and the bottom navigation bar, and turns launcher shortcut intents into a section or
 * screen. onCreate does the window setup before super.onCreate, then wires the back callback,
 * fragment listeners and the view-model and error flows. The back callback is enabled only while a
 * bottom item other than bottom_nav_sections is selected, and pressing back then selects that
 * item. Shortcut intents are handled on a fresh start and on every new intent.
 */
package cz.alrenex.bazos.feature.main

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.hardware.SensorManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.ViewGroupCompat
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBindings
import com.google.android.material.bottomnavigation.BottomNavigationView
import cz.alrenex.bazos.R
import cz.alrenex.bazos.core.logic.feature.country.domain.Country
import cz.alrenex.bazos.core.logic.feature.filter.domain.Filters
import cz.alrenex.bazos.core.presentation.base.BaseFragmentActivity
import cz.alrenex.bazos.core.presentation.navigation.NavigationKey
import forbidden.ForbiddenErrorObserver
import main.AnalyticsTracker
import main.BottomNavSection
import main.FragmentAttachHandler
import main.MainActivityListener
import main.MainNavigation
import main.MainViewModel
import main.SensorObserver
import main.ShortcutAction
import navigation.CountrySelectionHost
import navigation.NavigationHost
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import permission.hasPermission
import presentation.ErrorActionHandler
import search.SearchStartedFrom
import shortcut.ShortcutIntentParser
import ui.ActivityMainBinding
import ui.collectWithLifecycle

class MainActivity : BaseFragmentActivity(), ErrorActionHandler, MainNavigation, NavigationHost, CountrySelectionHost {
    private lateinit var binding: ActivityMainBinding
    private val viewModel: MainViewModel by viewModel()
    private val errorViewModel by inject<ForbiddenErrorObserver>(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val activityHelper by inject<ActivityHelper>(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    /**
     * Starts disabled. syncBottomNavSelection enables it whenever the selected item is not
     * bottom_nav_sections, and a back press then returns to that item instead of leaving the
     * activity.
     */
    private val backCallback: OnBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            binding.layoutNavBar.selectedItemId = R.id.bottom_nav_sections
        }
    }
    private val primaryResultLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { }
    private val secondaryResultLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { }
    private var isInitialized = true
    private val analyticsTracker by inject<AnalyticsTracker>(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    companion object {
        private val COUNTRY_SELECTION_REQUEST_KEY = "${MainActivity::class.simpleName}_country_selection_request_id"

        // Back presses are only intercepted while another section than the default one is selected
        private fun syncBottomNavSelection(activity: MainActivity) {
            val selectedItemId = activity.binding.layoutNavBar.selectedItemId
            activity.backCallback.isEnabled = selectedItemId != R.id.bottom_nav_sections
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // installSplashScreen has to run before super.onCreate, and the rest of the window setup
        // sits with it ahead of the base class's onCreate.
        installSplashScreen()
        enableEdgeToEdge(statusBarStyle = SystemBarStyle.dark(Color.TRANSPARENT))
        ViewGroupCompat.installCompatInsetsDispatch(window.decorView)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Turns off the system contrast scrim behind the navigation bar, so the transparent
            // edge-to-edge bar is not tinted.
            window.isNavigationBarContrastEnforced = false
        }
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, backCallback)
        // This reads binding, so the lateinit field, which is only assigned in inflateRootView,
        // must already be set here or the access throws.
        syncBottomNavSelection(this)

        supportFragmentManager.addFragmentOnAttachListener(
            FragmentAttachHandler(this)
        )
        // Country selection results posted under this key are delivered to a MainActivityListener
        // and tied to this activity's lifecycle.
        supportFragmentManager.setFragmentResultListener(
            COUNTRY_SELECTION_REQUEST_KEY,
            this,
            MainActivityListener(this)
        )

        viewModel.events.collectWithLifecycle(this) { }

        errorViewModel.errorActions.collectWithLifecycle(
            this,
            ::onErrorAction
        )

        getSystemService(Context.SENSOR_SERVICE) as SensorManager
        analyticsTracker.run {
            lifecycle.addObserver(SensorObserver())
        }
        // On a fresh start only. After recreation, the shortcut is not replayed and the
        // notification permission request is not repeated. The request is made on API 33 and up,
        // and only when the permission is not yet granted.
        if (savedInstanceState == null) {
            handleShortcutIntent()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !hasPermission(Manifest.permission.POST_NOTIFICATIONS)) {
                requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), 0)
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The new intent is installed so handleShortcutIntent reads it. It is then cleared, so a
        // later call returns early at its null check instead of handling the same shortcut again.
        setIntent(intent)
        handleShortcutIntent()
        setIntent(null)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // The navigation bar's selected item can change during restore, so the back callback's
        // enabled state is recomputed from it.
        syncBottomNavSelection(this)
    }

    override fun getNavigationKey(): NavigationKey = NavigationKey.Sections

    /**
     * missingId holds whichever lookup ran last, so the exception names the first required view
     * not found. For example, with fragment_container present but no nav bar, it names
     * layout_nav_bar. The root view must be a LinearLayout for the cast to succeed.
     */
    override fun inflateRootView(): View {
        val rootView = layoutInflater.inflate(R.layout.activity_main, null, false)
        var missingId = R.id.fragment_container
        if (ViewBindings.findChildViewById<FrameLayout>(rootView, missingId) != null) {
            missingId = R.id.layout_nav_bar
            val layoutNavBar = ViewBindings.findChildViewById<BottomNavigationView>(rootView, missingId)
            if (layoutNavBar != null) {
                val root = rootView as LinearLayout
                binding = ActivityMainBinding(root, layoutNavBar)
                return root
            }
        }
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onSetupViews() {
        with(binding.layoutNavBar) {
            // A null tint list leaves the item icons in their own drawable colours.
            itemIconTintList = null
            setOnItemSelectedListener(MainActivityListener(this@MainActivity))
            getOrCreateBadge(R.id.bottom_nav_agents).apply {
                backgroundColor = this@MainActivity.getColor(R.color.iconsError)
                horizontalOffset = this@MainActivity.resources.getDimensionPixelSize(R.dimen.bottom_nav_bar_badge_horizontal_padding)
                verticalOffset = this@MainActivity.resources.getDimensionPixelSize(R.dimen.bottom_nav_bar_badge_vertical_padding)
                setVisible(false)
            }
        }
    }

    private fun showSection(section: BottomNavSection) {
        if (isFinishing) return
        // Clears the entire back stack, bottom entry included, so no earlier screens remain
        // beneath the shown section.
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        showFragment(section.navigationKey, false, Country.Selection.Default)
    }

    private fun handleShortcutIntent() {
        val intent = intent ?: return
        val parser = ShortcutIntentParser(intent)
        // Explicit shortcut actions are checked first. An intent with none of them that carries
        // both agent_id and country extras is also parsed as an agent, using those keys, and
        // anything else becomes None.
        val intentData = when {
            intent.action == "cz.alrenex.bazos.ACTION_ADD" -> ShortcutAction.NewAd
            intent.action == "cz.alrenex.bazos.ACTION_SEARCH" -> ShortcutAction.Search
            intent.action == "cz.alrenex.bazos.ACTION_AGENT" ->
                parser.parseAgent("SHORTCUT_AGENT_SERVER_ID_EXTRA", "SHORTCUT_AGENT_DOMAIN_ID_EXTRA")
            intent.extras?.containsKey("agent_id") == true && intent.extras?.containsKey("country") == true ->
                parser.parseAgent("agent_id", "country")
            else -> ShortcutAction.None
        }
        // NewAd and Agents change the bottom bar selection, and Agents also shows the agent
        // section. Search and BraneTec open a screen, with BraneTec using the country from the
        // parsed agent id.
        when (intentData) {
            is ShortcutAction.NewAd -> { binding.layoutNavBar.selectedItemId = (R.id.bottom_nav_new_ad) }
            is ShortcutAction.Search -> {
                showFragment(
                    NavigationKey.Search(Filters(), SearchStartedFrom.HOME, null),
                    countrySelection = Country.Selection.Default,
                )
            }
            is ShortcutAction.None -> { }
            is ShortcutAction.Agents -> {
                binding.layoutNavBar.selectedItemId = (R.id.bottom_nav_agents)
                showSection(BottomNavSection.AGENT)
            }
            is ShortcutAction.BraneTec -> {
                val parsed = intentData.agentId
                showFragment(
                    NavigationKey.BraneTec(parsed),
                    countrySelection = Country.Selection.Specific(parsed.country),
                )
            }
        }
    }
}
