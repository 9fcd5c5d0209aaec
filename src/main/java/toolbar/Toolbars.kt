package toolbar

import android.widget.FrameLayout
import org.jetbrains.anko.AnkoContext
import ui.advancedsearch.ToolbarFactoryHelper

/**
 * The frame the activity puts the current screen's toolbar into (ToolbarFactoryHelper.toolbarContainerView).
 */
fun AnkoContext<*>.toolbarFactory(owner: Any, init: Function1<FrameLayout, Any?>): FrameLayout =
    ToolbarFactoryHelper.toolbarContainerView(this, owner, init)
