// Stand-in for Anko's support-v4 DSL (org.jetbrains.anko.support.v4): factories, layout classes
// and the ViewPager page-change listener builder.
package org.jetbrains.anko.support.v4

import android.content.Context
import androidx.core.widget.NestedScrollView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager

object `$$Anko$Factories$SupportV4ViewGroup` {
    val NESTED_SCROLL_VIEW: (Context) -> _NestedScrollView = { _NestedScrollView(it) }
    val VIEW_PAGER: (Context) -> _ViewPager = { _ViewPager(it) }
}

object `$$Anko$Factories$SwipeRefreshLayoutViewGroup` {
    val SWIPE_REFRESH_LAYOUT: (Context) -> SwipeRefreshLayout = { SwipeRefreshLayout(it) }
}

/**
 * Empty here, unlike Anko's _NestedScrollView, which adds lparams helpers.
 */
open class _NestedScrollView(ctx: Context) : NestedScrollView(ctx)

open class _ViewPager(ctx: Context) : ViewPager(ctx)

fun ViewPager.onPageChangeListener(init: __ViewPager_OnPageChangeListener.() -> Unit) {
    val listener = __ViewPager_OnPageChangeListener()
    listener.init()
    addOnPageChangeListener(listener)
}

class __ViewPager_OnPageChangeListener : ViewPager.OnPageChangeListener {
    private var selected: ((Int) -> Unit)? = null
    private var stateChanged: ((Int) -> Unit)? = null

    fun onPageSelected(listener: (Int) -> Unit) {
        selected = listener
    }

    fun onPageScrollStateChanged(listener: (Int) -> Unit) {
        stateChanged = listener
    }

    /**
     * Empty in this stub, unlike Anko's listener, which also takes an onPageScrolled handler from
     * init.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        selected?.invoke(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
        stateChanged?.invoke(state)
    }
}
