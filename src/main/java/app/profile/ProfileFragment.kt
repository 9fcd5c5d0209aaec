/*
 * Shows a user profile: a header view, a toolbar menu and a tab pager whose tabs depend on whether
 * the profile is the user's own (mode 1) or someone else's. The view must exist before showAdCount
 * runs, since that method fills the header and builds the tabs once through the shared layout.
 * Page changes in the three-tab layout publish state objects on the presenter's bus. Results from
 * the edit and rating screens, registered in onStart, refresh the header and the child fragments.
 */
package app.profile

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import androidx.viewpager2.widget.ViewPager2
import app.about.AboutFragment
import app.library.AppExtensions.createSelectedCountryBundle as withSelectedCountry
import app.defaults.DefaultStateFive
import app.defaults.DefaultStateFour
import app.defaults.DefaultStateThree
import app.library.setTextColorRes
import app.registry.Binding
import app.resources.ColorUtils
import app.ui.BasePresenterFragment
import com.google.android.material.tabs.TabLayoutMediator
import cz.alrenex.bazos.AnalyticsEvent
import cz.alrenex.bazos.R
import cz.alrenex.bazos.model.domain.Country
import cz.alrenex.bazos.screens.main.MainActivity
import cz.alrenex.bazos.screens.profile.ProfilePresenter
import tabs.TabDefinition
import tabs.TabPagerAdapter

@Binding(ProfilePresenter::class)
class ProfileFragment : BasePresenterFragment<ProfilePresenter>(), AdsListView {
    /**
     * Assigned in onCreateView; reading it earlier, for example in showAdCount or updateNameField,
     * throws UninitializedPropertyAccessException.
     */
    internal lateinit var layout: ProfileHeaderUi
    /**
     * Holds EDITABLE_TAB_COUNT or READONLY_TAB_COUNT; the page callback reads it to decide whether
     * to publish states.
     */
    private var tabType = EDITABLE_TAB_COUNT

    override fun getScreenName(): AnalyticsEvent? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The false flag limits the callbacks to direct children of this fragment.
        childFragmentManager.registerFragmentLifecycleCallbacks(ChildFragmentTypeCheck(), false)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        appcompatActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar?.setOnMenuItemClickListener { item ->
                onOptionsItemSelected(item)
                false
        }
        // A null userEntity also gets the back icon, because null never equals PROFILE_MODE_OWN.
        if (presenter.userEntity?.profileMode != PROFILE_MODE_OWN) {
            toolbar?.setNavigationIcon(R.drawable.ic_back)
        }
        // With no userEntity yet, no tabs are built here, so the tabs depend on a later
        // showAdCount call.
        presenter.userEntity?.let { showAdCount(it.profileMode) }
    }

    @SuppressLint("MissingSuperCall")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        layout = ProfileHeaderUi(requireContext())
        return layout.view
    }

    /**
     * The parameter carries a profile mode, not a count: 1 gives the own header, the menu and
     * three tabs; any other value gives two tabs.
     */
    override fun showAdCount(adCount: Int) {
        // The menu is cleared first so repeated calls do not stack menu_profile items.
        toolbar?.getMenu()?.clear()
        if (adCount == PROFILE_MODE_OWN) {
            layout.myProfileHeader.visibility = View.VISIBLE
            toolbar?.inflateMenu(R.menu.menu_profile)
            updateNameField()
            layout.imgEdit.setOnClickListener {
                faTracker.trackEvent(AnalyticsEvent.USER_PROFILE_EDIT, null)
                // The edit screen (profile.edit) is named by class, as the bottom tabs name theirs.
                fragmentActivity.showFragment(fragmentActivity.createFragment("profile.edit.EditProfileFragment"))
            }
            tabType = EDITABLE_TAB_COUNT
        } else {
            tabType = READONLY_TAB_COUNT
            appcompatActivity.supportActionBar?.setHomeButtonEnabled(true)
        }
        // Tabs are built only while the pager has no adapter, so later calls change the header and
        // tabType but keep the first tab set.
        if (layout.viewPager.adapter == null) {
            val args = arguments
            val tabs: Array<TabDefinition> = when {
                // Missing arguments leave the pager with no tabs.
                args == null -> emptyArray()
                tabType == EDITABLE_TAB_COUNT -> arrayOf(
                        TabDefinition(getString(R.string.profile_myads), CreateUserAdsFragmentFactory(this, args)),
                        TabDefinition(getString(R.string.profile_archive), CreateArchivedAdsFragmentFactory(this, args)),
                        TabDefinition(getString(R.string.profile_rating), CreateAdsFragmentFactory(this, args)))
                else -> arrayOf(
                        TabDefinition(getString(R.string.profile_myads), CreateProfileFragmentFactory(this, args)),
                        TabDefinition(getString(R.string.profile_rating), CreateSettingsFragmentFactory(this, args)))
            }
            layout.viewPager.adapter = TabPagerAdapter(tabs, this)
            // Titles are read from the same array by position, so tab order and titles stay
            // aligned.
            TabLayoutMediator(layout.tabLayout, layout.viewPager) { tab, position -> tab.text = tabs[position].tabTitle }.attach()
            layout.viewPager.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Positions 0, 1 and 2 map to three distinct state objects; the two-tab layout
                    // publishes nothing.
                    if (tabType == EDITABLE_TAB_COUNT) {
                        when(position) {
                            0 -> presenter.bus.subject.onNext(DefaultStateThree())
                            1 -> presenter.bus.subject.onNext(DefaultStateFour())
                            2 -> presenter.bus.subject.onNext(DefaultStateFive())
                        }
                    }
                }
            })
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_about) {
            presenter.onViewReady { RefreshAdsAction.INSTANCE(this, it) }
        }
        // Returns false for every item, including action_about, so no item is reported as
        // consumed.
        return false
    }

    override fun onBackPressed(): Boolean {
        // The cast throws if the host activity is not MainActivity; other profiles return false
        // and leave back handling to the caller.
        if (presenter.userEntity?.profileMode == PROFILE_MODE_OWN) {
            (activity as MainActivity).showAdsTab()
            return true
        }
        return false
    }

    override fun onStart() {
        super.onStart()

        clearFragmentResultListener("EDIT_PROFILE_REQUEST")
        // Registered on every start: a successful edit refreshes the country, shows a snackbar,
        // rewrites the name and notifies each ProfileChildFragment child.
        setFragmentResultListener("EDIT_PROFILE_REQUEST") { _, _ ->
            presenter.refreshSelectedCountryWithDefault()
            showSnack(R.string.profile_edit_success)
            updateNameField()
            childFragmentManager.fragments
                .filterIsInstance<ProfileChildFragment>()
                .forEach { it.onChildReady() }
        }

        // Children that do not implement Reloadable are skipped.
        setFragmentResultListener("ADD_RATING_REQUEST") { _, _ ->
            childFragmentManager.fragments
                .filterIsInstance<Reloadable>()
                .forEach { it.reload() }
        }
    }

    override fun showEmptyState() {
        faTracker.trackEvent(AnalyticsEvent.USER_PROFILE_INFO, null)
        fragmentActivity.showFragment(AboutFragment())
    }

    private fun updateNameField() {
        // A null or empty username shows a placeholder in the secondary colour instead.
        if (spInteractor.userEntity.username.isNullOrEmpty()) {
            layout.txtUserName.text = ColorUtils.getStringFromRes(layout.txtUserName, R.string.profile_edit_name)
            layout.txtUserName.setTextColorRes(R.color.foregroundsSecondary)
        } else {
            layout.txtUserName.text = spInteractor.userEntity.username
            layout.txtUserName.setTextColorRes(R.color.foregroundsPrimary)
        }
        layout.txtUserDomain.text = presenter.selectedCountry.shortDomain
    }

    /**
     * Implemented by child fragments that must reload after a rating is added.
     */
    interface Reloadable {
        fun reload()
    }

    companion object {
        // Profile mode of the user's own profile
        internal const val PROFILE_MODE_OWN = 1
        /**
         * These counts also serve as the two tabType values.
         */
        private const val EDITABLE_TAB_COUNT = 3
        private const val READONLY_TAB_COUNT = 2

        /**
         * Merges the country into the fragment's existing arguments and returns the same fragment,
         * so the call can be chained.
         */
        fun withUserArgs(fragment: Fragment, country: Country): Fragment {
            fragment.arguments = withSelectedCountry(fragment.arguments, country)
            return fragment
        }

        /**
         * The tab factories' entry: the owner only marks the profile the tab belongs to.
         */
        @JvmStatic
        fun withUserArgs(owner: ProfileFragment, fragment: Fragment, country: Country): Fragment =
            withUserArgs(fragment, country)
    }
}
