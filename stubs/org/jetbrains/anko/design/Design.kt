// Stand-in for Anko's Material ("design") DSL (org.jetbrains.anko.design): factories, layout
// classes and the coordinatorLayout builder.
package org.jetbrains.anko.design

import android.content.Context
import android.view.View
import android.view.ViewManager
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import org.jetbrains.anko.ankoView
import org.jetbrains.anko.wrapContent

object `$$Anko$Factories$DesignView` {
    val FLOATING_ACTION_BUTTON: (Context) -> FloatingActionButton = { FloatingActionButton(it) }
}

object `$$Anko$Factories$DesignViewGroup` {
    val APP_BAR_LAYOUT: (Context) -> _AppBarLayout = { _AppBarLayout(it) }
    val COORDINATOR_LAYOUT: (Context) -> _CoordinatorLayout = { _CoordinatorLayout(it) }
    val TAB_LAYOUT: (Context) -> _TabLayout = { _TabLayout(it) }
}

/**
 * Empty body in this stub, unlike Anko's _AppBarLayout, which adds lparams helpers building
 * AppBarLayout.LayoutParams.
 */
open class _AppBarLayout(ctx: Context) : AppBarLayout(ctx)

open class _TabLayout(ctx: Context) : TabLayout(ctx)

open class _CoordinatorLayout(ctx: Context) : CoordinatorLayout(ctx) {
    /**
     * Only one overload in this stub; Anko's also copy a given LayoutParams.
     */
    inline fun <T : View> T.lparams(
        width: Int = wrapContent,
        height: Int = wrapContent,
        init: CoordinatorLayout.LayoutParams.() -> Unit = {}
    ): T {
        val params = CoordinatorLayout.LayoutParams(width, height)
        params.init()
        layoutParams = params
        return this
    }
}

inline fun ViewManager.coordinatorLayout(theme: Int = 0, init: _CoordinatorLayout.() -> Unit): CoordinatorLayout =
    ankoView(`$$Anko$Factories$DesignViewGroup`.COORDINATOR_LAYOUT, theme, init)
