/*
 * Shows favorites and contacted ads as two tabs in a view pager with a TabLayout, and acts as the
 * FavoritesHost that the child list fragments call back into. The delete menu item and
 * enableSelection both open a contextual SelectionActionMode, whose delete and cancel callbacks
 * are forwarded to the first child fragment through childFavorites. The layout is built in
 * onCreateView, so onViewCreated, updateMenu and startActionMode all depend on it already
 * existing. Back press switches MainActivity to its Ads tab.
 */
package app.favorites

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import app.ui.BaseScreenFragment
import com.google.android.material.tabs.TabLayoutMediator
import cz.alrenex.bazos.AnalyticsEvent
import cz.alrenex.bazos.R
import cz.alrenex.bazos.screens.base.activity.SearchMode
import cz.alrenex.bazos.screens.confirm.ConfirmPhoneSource
import cz.alrenex.bazos.screens.main.MainActivity
import tabs.TabDefinition
import tabs.TabPagerAdapter

class FavoritesContainerFragment : BaseScreenFragment(), FavoritesHost {

    /**
     * Held so onDestroy can finish the contextual mode and so the child's selection callback can
     * update its title.
     */
    private var actionMode: SelectionActionMode? = null

    private lateinit var layout: FavoritesLayout

    override fun getToolbarType(): SearchMode =
        SearchMode.NONE

    override fun getScreenName(): AnalyticsEvent? =
        null

    override fun setNavbarVisibility(): Boolean {
        return true
    }

    override fun onBackPressed(): Boolean {
        // jump to Ads tab
        (activity as MainActivity).showAdsTab()
        return true
    }

    @SuppressLint("MissingSuperCall")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        layout = FavoritesLayout(requireContext())
        return layout.root
    }

    override fun onDestroy() {
        // Finishing the action mode here keeps its contextual bar from staying on screen after the
        // fragment is gone.
        actionMode?.mode?.finish()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_delete -> {
                startActionMode()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(layout) {
            // Toolbar menu clicks are routed through onOptionsItemSelected, so the delete item
            // starts selection mode even though this toolbar belongs to the layout, not the
            // activity.
            toolbar.setOnMenuItemClickListener { onOptionsItemSelected(it) }
            val tabs = arrayOf(
                TabDefinition(
                    getString(R.string.favorites_title),
                    FavoritesTabFactory(this@FavoritesContainerFragment)
                ),
                TabDefinition(
                    getString(R.string.contacted_title),
                    ContactedTabFactory(this@FavoritesContainerFragment)
                )
            )
            viewPager.adapter = TabPagerAdapter(tabs, this@FavoritesContainerFragment)

            // Tab labels come from the same array the adapter uses, so titles and pages match by
            // position.
            TabLayoutMediator(tabLayout, viewPager) { tab, position -> tab.text = tabs[position].tabTitle }.attach()

            viewPager.registerOnPageChangeCallback(
                TabPageChangeListener(this, this@FavoritesContainerFragment)
            )
        }
    }

    override fun enableSelection() {
        startActionMode()
    }

    override fun updateMenu(enabled: Boolean) {
        if (enabled) {
            val menu = layout.toolbar.menu
            // Inflating only when the menu is empty keeps repeated enable calls from adding the
            // items twice; disabling clears them.
            if (menu.size() == 0) layout.toolbar.inflateMenu(R.menu.fragment_favorites)
        } else {
            layout.toolbar.menu.clear()
        }
    }

    private fun startActionMode() {
        val activity = requireActivity()
        // The two lambdas forward delete and cancel from the action mode to the child list; the
        // child then reports each selection count back, and that count becomes the action mode
        // title.
        actionMode = SelectionActionMode(
            activity,
            layout.viewPager,
            layout.tabLayout,
            {
                childFavorites?.dislikeSelected()
            },
            {
                childFavorites?.cancelSelection()
            },
        )
        this.activity?.startActionMode(actionMode)
        childFavorites?.startSelection {
            actionMode?.updateTitle(it)
        }
    }

    /**
     * Only the first child fragment is consulted; when it does not implement FavoritesListActions
     * this is null and the ?. calls become no-ops.
     */
    val childFavorites: FavoritesListActions?
        get() {
            return childFragmentManager.fragments[0] as? FavoritesListActions
        }

    override fun showPasswordDialog(show: Boolean) {
        throw IllegalAccessException("not implemented error")
    }

    override fun openPhoneConfirmScreen(mode: ConfirmPhoneSource) {
        throw IllegalAccessException("not implemented error")
    }
}
