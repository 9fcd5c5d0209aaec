package views

import android.view.ViewManager
import ui.advancedsearch.ToolbarFactoryHelper

/**
 * Kotlin DSL form of ToolbarFactoryHelper.noSharedPoolEpoxyRecyclerView: an Epoxy list with its
 * own view pool, configured by init and added to this parent.
 */
fun ViewManager.noSharedPoolEpoxyRecyclerView(init: EpoxyRecyclerList.() -> Unit): EpoxyRecyclerList =
    ToolbarFactoryHelper.noSharedPoolEpoxyRecyclerView(this, init)
