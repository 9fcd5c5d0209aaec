/*
 * Hosts one fragment inside a container and builds the screen in code, with a toolbar placed
 * inside the fragment frame. `onCreate` resolves the country, builds the view, and reads the
 * fragment class name from the "fragment" extra. It finishes at once if that extra is missing.
 * Otherwise it emits the toolbar mode and adds the fragment only on a fresh start. `showFragment`
 * and `launchActivityWithResult` pass the current country on through fragment arguments or the
 * intent.
 */
package cz.alrenex.bazos.screens.base.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import consumers.ToolbarTypeConsumer
import cz.alrenex.bazos.App
import cz.alrenex.bazos.R
import cz.alrenex.bazos.model.domain.Country
import app.di.DaggerAppComponent
import io.reactivex.subjects.BehaviorSubject
import app.library.AppExtensions
import androidx.core.os.bundleOf
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.AnkoContextImpl
import org.jetbrains.anko.UI
import org.jetbrains.anko.design.coordinatorLayout
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.verticalLayout
import app.presenter.LifecycleActivity
import app.remote.PreferencesStore
import ui.advancedsearch.ContainerOrToolbarLayout
import ui.advancedsearch.NoOpToolbarInit
import toolbar.toolbarFactory
import app.ui.FragmentHost
import resources.ColorUtils
import javax.inject.Inject

open class BaseFragmentActivity : LifecycleActivity() {

    /**
     * Assigned by hand at the start of `onCreate`, because the country fallbacks call
     * `getDefaultCountry` on it.
     */
    @Inject
    lateinit var spInteractor: PreferencesStore

    lateinit var view: View
    lateinit var fragmentContainer: FrameLayout
    lateinit var toolbarContainer: FrameLayout

    /**
     * Replaces the fragment in the container, passing the selected country in its arguments.
     */
    fun showFragment(targetFragment: Fragment,
                     name: String = targetFragment.javaClass.name,
                     tag: String = targetFragment.javaClass.name,
                     addToBackstack: Boolean = true,
                     country: Country? = null) {
        try {
            val fragmentManager = supportFragmentManager
            val transaction = fragmentManager.beginTransaction()

            // With `country` null, the country comes from `currentCountry`, i.e. the visible
            // fragment's or the activity's fallback.
            val country1 = country ?: currentCountry

            // Existing arguments are reused, so the country is added next to them; a fragment
            // without arguments gets a fresh bundle.
            val arguments = targetFragment.arguments ?: bundleOf()
            AppExtensions.putSelectedCountry(arguments, country1)

            targetFragment.arguments = arguments
            transaction.replace(R.id.fragment_container, targetFragment, tag)
            if (addToBackstack)
                transaction.addToBackStack(name)
            transaction.setTransition(FragmentTransaction.TRANSIT_NONE)
            transaction.commit()
        } catch (ie: Exception) {
            ie.printStackTrace()
        }

    }

    /**
     * A `BehaviorSubject` holds the latest mode, so the subscriber attached at the end of
     * `onCreate` still gets the value emitted before it.
     */
    val toolbarTypeSubject: BehaviorSubject<SearchMode> = BehaviorSubject.create()

    /**
     * Get the fragment visible at this moment.
     */
    val currentFragment: Fragment?
        get() = supportFragmentManager.findFragmentById(R.id.fragment_container)

    open val fragmentNameExtra: String?
        get() = intent.getStringExtra("fragment")

    open fun getInitialArguments(): Bundle? = null

    open fun initViews() {}

    /**
     * Called when the country for this activity is determined.
     */
    open fun onCountrySelected(selectedCountry: Country) {

    }

    /**
     * Country of the current fragment, or the one resolved for this activity.
     */
    val currentCountry: Country
        get() {
            // No fragment uses the activity fallback. A `FragmentHost` fragment supplies its own
            // country. Any other fragment, or a host returning null, also uses the fallback.
            return if (currentFragment == null) {
                AppExtensions.getSelectedCountryOrFallback(this::class) { spInteractor.getDefaultCountry() }
            } else {
                (currentFragment as? FragmentHost)?.getSelectedCountry()
                        ?: AppExtensions.getSelectedCountryOrFallback(this::class) { spInteractor.getDefaultCountry() }
            }

        }

    fun createFragment(fragmentName: String): Fragment {
        // `fragmentName` must be the fully qualified class name of a `Fragment`, since the
        // fragment factory instantiates it by class name.
        return supportFragmentManager.fragmentFactory.instantiate(classLoader, fragmentName)
    }

    /**
     * Skips the fragment check in `onBackPressed` and goes straight to the platform behaviour.
     */
    fun callSuperOnBackPressed() {
        super.onBackPressed()
    }

    open fun createContentView(): View {
        return UI {
            coordinatorLayout {
                verticalLayout {
                    val toolbarUi = AnkoContext.createReusable(ctx, this@BaseFragmentActivity)

                    // The fragment frame takes the toolbar view as its first child.
                    fragmentContainer = frameLayout {
                        addView(toolbarContainer())
                    }

                    addView(ContainerOrToolbarLayout<BaseFragmentActivity>(0).createView(toolbarUi))
                }.lparams(width = matchParent, height = matchParent)
            }

        }.view
    }

    fun toolbarContainer(): View {
        val ui = AnkoContextImpl(this, this, false)
        val group = ui.toolbarFactory(ui, NoOpToolbarInit.INSTANCE)
        // Height is taken from the theme's `actionBarSize` attribute.
        group.layoutParams = ViewGroup.LayoutParams(matchParent, ColorUtils.attrDimension(group, R.attr.actionBarSize))
        toolbarContainer = group
        return group
    }

    override fun onBackPressed() {
        // The activity handles back only when there is no fragment or the fragment returns false.
        // A fragment that is not a `FragmentHost` makes the cast throw.
        if (currentFragment == null || !(currentFragment as FragmentHost).onBackPressed()) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        spInteractor = (App.appComponent as DaggerAppComponent).spInteractorProvider.get()
        // An overriding `getInitialArguments` takes precedence over the intent's "arguments"
        // bundle.
        val arguments: Bundle? = getInitialArguments() ?: intent.getBundleExtra("arguments")

        // Runs before `super.onCreate` and before the content view exists, so overrides cannot
        // touch views yet.
        onCountrySelected(AppExtensions.getSelectedCountry(arguments, this::class) { spInteractor.getDefaultCountry() })

        super.onCreate(savedInstanceState)
        view = createContentView()
        initViews()
        setContentView(view, FrameLayout.LayoutParams(matchParent, matchParent))
        // Without the extra the activity finishes and returns. No fragment is added and the
        // toolbar subject never emits.
        val fragmentName: String = fragmentNameExtra ?: run {
            finish()
            return
        }

        val bundle = intent?.extras
        // A `toolbar_type` extra of "NORMAL" gives `NORMAL`, and missing extras or a missing key
        // also give `NORMAL`. A name that matches no `SearchMode` makes `valueOf` throw
        // `IllegalArgumentException`.
        toolbarTypeSubject.onNext(bundle?.let {
            if (it.containsKey("toolbar_type")) {
                val name = it.getString("toolbar_type", SearchMode.NORMAL.name)
                SearchMode.valueOf(name)
            } else {
                SearchMode.NORMAL
            }
        } ?: SearchMode.NORMAL)

        // After recreation the fragment manager restores the fragment itself, so it is added only
        // when there is no saved state. The tag is the class name, matching the lookup when the
        // extra holds that name.
        if (supportFragmentManager.findFragmentByTag(fragmentName) == null) {
            if (savedInstanceState == null) {
                val fragment: Fragment = createFragment(fragmentName)
                if (arguments != null) {
                    fragment.arguments = arguments
                }
                supportFragmentManager.beginTransaction()
                        .add(R.id.fragment_container, fragment, fragment.javaClass.name).commit()
            }
        }
        // Repeated modes are skipped, and `bindToLifecycle` ends the subscription with the
        // activity's lifecycle.
        toolbarTypeSubject.distinctUntilChanged()
                .compose(bindToLifecycle<SearchMode>())
                .subscribe(ToolbarTypeConsumer(this))
    }

    fun launchActivityWithResult(fragment: String?,
                                 arguments: Bundle?,
                                 activityResultLauncher: ActivityResultLauncher<Intent>) {
        // The current country is packed into the arguments. The launched `BaseFragmentActivity`
        // reads "fragment" and "arguments" back in its own `onCreate`.
        val countryArguments = AppExtensions.createSelectedCountryBundle(arguments, currentCountry)

        val intent = Intent(this, BaseFragmentActivity::class.java)
                .putExtra("fragment", fragment)
                .putExtra("arguments", countryArguments)
        activityResultLauncher.launch(intent)
    }
}
