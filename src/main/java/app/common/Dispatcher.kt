/*
 * Routes callbacks from many listener and Rx interfaces to the screen, presenter or repository it
 * was built around. Each public constructor stores its target together with a fixed integer kind.
 * Each callback method switches on that kind, where it checks it at all, and casts target back to
 * the type it expects. A method therefore only works for kinds whose target matches its cast; for
 * any other target the cast throws ClassCastException.
 */
package app.common

import android.view.MenuItem

import androidx.activity.result.ActivityResult
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.r0_2
import androidx.fragment.app.Fragment

import adapter.ItemViewHolder
import adlist.AdListFragment
import base.BaseFragment
import cz.alrenex.bazos.AnalyticsEvent
import cz.alrenex.bazos.R
import cz.alrenex.bazos.model.SortType
import cz.alrenex.bazos.screens.add.AddAdPresenter
import cz.alrenex.bazos.screens.base.activity.BaseFragmentActivity
import cz.alrenex.bazos.screens.base.activity.ToolbarType
import cz.alrenex.bazos.screens.filters.FiltersFragment
import cz.alrenex.bazos.screens.filters.suggestions.KwSuggestPresenter
import cz.alrenex.bazos.screens.filters.suggestions.LocationSuggestPresenter
import cz.alrenex.bazos.screens.main.MainActivity
import cz.alrenex.bazos.screens.main.MainTab
import cz.alrenex.bazos.screens.profile.UserAdsPresenter
import cz.alrenex.bazos.screens.profile.rating.RatingPresenter
import cz.alrenex.bazos.screens.sections.SectionsPresenter
import data.ConfigRepository
import data.FeedRepository
import app.detail.AdDetailView
import profile.edit.EditProfileFragment
import editprofile.ReloadProfile
import model.FeedItem
import app.profile.ProfileFragment
import app.profile.UserAdsFragment
import rating.ShowRatings
import rx.applySchedulers
import sections.SectionsFragment
import toolbar.DefaultToolbarUi
import toolbar.DetailToolbarUi
import toolbar.SearchToolbarUi
import toolbar.SimpleToolbarUi

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContextImpl

// Shared callback object; kind selects which target type and behaviour apply.
class Dispatcher private constructor(
    val kind: Int,
    val target: Any,
) : m.a_2<Any?, Any?>, SingleOnSubscribe<Any?>, kc.o_2<Any?>, r0_2.a_2, zf.b_2<Any?>,
    androidx.activity.result.a_2<Any?>, kc.b_2<Any?, Any?>, Toolbar.f_2, vb.b_2<Any?>,
    AHBottomNavigation.OnTabSelectedListener, f1.e_2.h_2 {

    /**
     * For kind 2 an item passes unless it is FeedItem.Locked while the repository session is
     * inactive, so a locked item with an inactive session yields false. Every other kind returns
     * AddAdPresenter.isSavingEnabled.
     */
    override fun a(value: Any?): Boolean {
        return when (kind) {
            2 -> {
                val repository = target as FeedRepository
                val item = value as FeedItem
                item !is FeedItem.Locked || repository.session.isActive()
            }
            else -> (target as AddAdPresenter).isSavingEnabled
        }
    }

    /**
     * Ignores kind: calls r on the incoming value with target read as a String, and always returns
     * null.
     */
    override fun apply(value: Any?): Any? {
        (value as d1.a_2).r(target as String)
        return null
    }

    /**
     * Kind 6 hands the ActivityResult to BaseFragment's static handler, and kind 9 reads the value
     * as a permission grant flag; every other kind is treated as the profile edit result.
     */
    override fun b(value: Any?) {
        when (kind) {
            6 -> BaseFragment.onActivityResultReceived(target as BaseFragment, value as ActivityResult)
            9 -> {
                val fragment = target as FiltersFragment
                val isGranted = value as Boolean
                // Only a grant switches sorting to NEAREST and records the analytics event; a
                // denial leaves the current sort untouched.
                if (isGranted) {
                    fragment.presenter.selectSort(SortType.NEAREST)
                    fragment.faTracker.track(AnalyticsEvent.LOCATION_ENABLED, 1)
                }
            }
            else -> {
                val fragment = target as EditProfileFragment
                val result = value as ActivityResult
                // The profile is reloaded only when the result's o field equals -1; any other
                // value leaves the screen as it is.
                if (result.o == -1) {
                    fragment.showSnack(R.string.profile_edit_phone_confirmed)
                    val presenter = fragment.presenter
                    // agentsRepository is invalidated before ReloadProfile is passed to
                    // onViewReady, so the reload is requested only after the invalidation.
                    presenter.agentsRepository.invalidate()
                    presenter.onViewReady(action = ReloadProfile(presenter))
                }
            }
        }
    }

    /**
     * Kind 14 refreshes the user's ads; any other kind fetches sections again with the flag set to
     * true.
     */
    override fun c() {
        when (kind) {
            14 -> ((target as UserAdsFragment).presenter as UserAdsPresenter).refresh()
            else -> {
                val presenter = (target as SectionsFragment).presenter as SectionsPresenter
                // The subscription created by h() is handed to the presenter's disposables, so it
                // stays tied to the presenter instead of being dropped here.
                presenter.addToDisposables(presenter.sectionsRepository.fetchSections(true).applySchedulers().h())
            }
        }
    }

    /**
     * Clearing the container first keeps at most one toolbar view inside it whenever the type
     * changes.
     */
    override fun d_6(value: Any?) {
        val activity = target as BaseFragmentActivity
        val type = value as ToolbarType
        activity.toolbarContainer.removeAllViews()
        // Chosen by ordinal: 0 default, 1 search, 2 detail, 4 simple; ordinal 3 yields null,
        // leaving the container empty and B2 uncalled.
        val component: AnkoComponent<BaseFragmentActivity>? = when (type.ordinal) {
            0 -> DefaultToolbarUi(1)
            1 -> SearchToolbarUi()
            2 -> DetailToolbarUi()
            3 -> null
            4 -> SimpleToolbarUi()
            else -> throw NoWhenBranchMatchedException()
        }
        if (component != null) {
            // The toolbar is looked up by R.id.toolbar only after addView, so the freshly inflated
            // view is the one found and passed to B2.
            activity.toolbarContainer.addView(component.a(AnkoContextImpl(activity, activity, false)))
            activity.B2(activity.findViewById<Toolbar>(R.id.toolbar))
        }
    }

    /**
     * The Single is completed by nothing here; the repository and emitter are both handed to
     * FetchCompleteListener, which is attached to the fetch started by remoteConfig.a.
     */
    override fun e(emitter: SingleEmitter<Any?>) {
        val repository = target as ConfigRepository
        repository.remoteConfig.a(3600L).c(FetchCompleteListener(repository, emitter))
    }

    /**
     * Both arguments are ignored: loading is cleared before ShowRatings is queued, whatever
     * arrives.
     */
    override fun f(first: Any?, second: Any?) {
        when (kind) {
            else -> {
                val presenter = target as RatingPresenter
                presenter.isLoading = false
                presenter.onViewReady(action = ShowRatings(presenter))
            }
        }
    }

    /**
     * position indexes MainTab.values() directly, so it must lie within the enum's range. A
     * fragment is replaced only when the container is empty, its tag is null, or its tag differs
     * from the tab's, so reselecting the visible tab does nothing. The method returns true in
     * every case.
     */
    override fun g(position: Int, wasSelected: Boolean): Boolean {
        val activity = target as MainActivity
        val tab = MainTab.values()[position]
        val fragment: Fragment? = activity.B1().H(R.id.fragment_container)
        var isCurrent = false
        if (fragment != null) {
            val tag = fragment.tag
            if (tag != null) {
                isCurrent = tag == tab.tag
            }
        }
        if (!isCurrent) {
            // The new destination receives the main presenter's current filter.
            activity.replaceFragment(tab.tag, tab.destination, activity.mainPresenter().currentFilter())
        }
        return true
    }

    /**
     * Kind 4 deletes on the delete item and returns false. Kind 8 returns the fragment's own
     * answer, while the profile branch discards it and returns false.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        return when (kind) {
            4 -> {
                val holder = target as ItemViewHolder
                if (item.itemId == R.id.menu_delete) {
                    holder.onDelete.invoke(holder.item.id)
                }
                false
            }
            8 -> (target as AdListFragment).onOptionsItemSelected(item)
            else -> {
                (target as ProfileFragment).onOptionsItemSelected(item)
                false
            }
        }
    }

    /**
     * The kind passed with each target here decides which when branches above apply to it.
     */
    constructor(fragment: BaseFragment) : this(6, fragment)

    constructor(presenter: AddAdPresenter) : this(3, presenter)

    constructor(activity: BaseFragmentActivity) : this(5, activity)

    constructor(fragment: FiltersFragment) : this(9, fragment)

    constructor(presenter: KwSuggestPresenter) : this(10, presenter)

    constructor(presenter: LocationSuggestPresenter) : this(11, presenter)

    constructor(activity: MainActivity) : this(12, activity)

    constructor(presenter: RatingPresenter) : this(16, presenter)

    constructor(fragment: ProfileFragment) : this(13, fragment)

    constructor(fragment: UserAdsFragment) : this(14, fragment)

    constructor(repository: ConfigRepository) : this(1, repository)

    constructor(repository: FeedRepository) : this(2, repository)

    constructor(fragment: EditProfileFragment) : this(15, fragment)

    constructor(fragment: SectionsFragment) : this(17, fragment)

    constructor(fragment: AdListFragment) : this(8, fragment)

    constructor(holder: ItemViewHolder) : this(4, holder)

    /**
     * Kind 10 loads keyword suggestions; any other kind loads location suggestions.
     */
    override fun invoke(): Any? {
        return when (kind) {
            10 -> KwSuggestPresenter.loadSuggestions(target as KwSuggestPresenter)
            else -> LocationSuggestPresenter.loadSuggestions(target as LocationSuggestPresenter)
        }
    }
}
