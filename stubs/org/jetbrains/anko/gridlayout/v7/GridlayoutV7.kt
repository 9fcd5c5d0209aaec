// Stand-in for Anko's gridlayout-v7 DSL (org.jetbrains.anko.gridlayout.v7). The support GridLayout
// is not on the class path, so _GridLayout is built on the framework android.widget.GridLayout.
package org.jetbrains.anko.gridlayout.v7

import android.content.Context
import android.widget.GridLayout

object `$$Anko$Factories$GridlayoutV7ViewGroup` {
    val GRID_LAYOUT: (Context) -> _GridLayout = { _GridLayout(it) }
}

open class _GridLayout(ctx: Context) : GridLayout(ctx)
