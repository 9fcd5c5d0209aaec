package navigation

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import cz.alrenex.bazos.R
import cz.alrenex.bazos.screens.main.MainActivity
import cz.alrenex.bazos.screens.main.MainTab

/**
 * Opens the screen of the tab chosen in the bottom bar. The position indexes MainTab.values(), in
 * bar order.
 */
class BottomBarListener(private val activity: MainActivity) : AHBottomNavigation.OnTabSelectedListener {
    override fun onTabSelected(position: Int, wasSelected: Boolean): Boolean {
        val tab = MainTab.values()[position]
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)
        // Reselecting the tab already shown keeps the current fragment; the shown fragment's tag
        // is its class name.
        if (fragment?.tag != tab.fragmentClassName) {
            activity.replaceFragment(tab.fragmentClassName, tab.arguments, activity.presenter.currentCountry)
        }
        return true
    }
}
