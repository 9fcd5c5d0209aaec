package consumers

import androidx.appcompat.widget.Toolbar
import cz.alrenex.bazos.R
import cz.alrenex.bazos.screens.base.activity.BaseFragmentActivity
import cz.alrenex.bazos.screens.base.activity.SearchMode
import io.reactivex.functions.Consumer
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContextImpl
import toolbar.DetailToolbarUi
import ui.advancedsearch.AdvancedSearchLayout
import ui.advancedsearch.ContainerOrToolbarLayout
import ui.advancedsearch.ToolbarLayout

/**
 * Puts the toolbar of each new search mode into the activity's toolbar container and makes it
 * the action bar. NONE leaves the container empty.
 */
class ToolbarTypeConsumer(private val activity: BaseFragmentActivity) : Consumer<SearchMode> {
    override fun accept(type: SearchMode) {
        // Cleared first, so two toolbars never stack.
        activity.toolbarContainer.removeAllViews()
        val component: AnkoComponent<BaseFragmentActivity>? = when (type) {
            SearchMode.NORMAL -> ContainerOrToolbarLayout(1)
            SearchMode.SEARCH -> ToolbarLayout()
            SearchMode.SEARCH_BUTTON -> DetailToolbarUi()
            SearchMode.NONE -> null
            SearchMode.ADVANCED_SEARCH -> AdvancedSearchLayout()
        }
        if (component != null) {
            activity.toolbarContainer.addView(component.createView(AnkoContextImpl(activity, activity, false)))
            // After addView, so findViewById finds the toolbar just added.
            activity.setSupportActionBar(activity.findViewById<Toolbar>(R.id.toolbar))
        }
    }
}
