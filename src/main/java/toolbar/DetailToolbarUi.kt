package toolbar

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.Toolbar
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import ui.advancedsearch.ToolbarFactoryHelper

/**
 * The toolbar of the search-button mode: the search field is a button that opens the search
 * screen, with the filters button after it.
 */
class DetailToolbarUi<V : Activity> : AnkoComponent<V> {
    override fun createView(ui: AnkoContext<V>): View =
        ToolbarFactoryHelper.createFakeSearchToolbar(ui, ui) { _: Toolbar -> }
}
