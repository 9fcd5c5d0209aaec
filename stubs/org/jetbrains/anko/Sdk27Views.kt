// Stand-in for Anko's framework-view DSL (org.jetbrains.anko): the view factories, the `_Xxx`
// layout classes with their lparams helpers, and the builder functions the app uses.
package org.jetbrains.anko

import android.content.Context
import android.view.View
import android.view.ViewManager
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioGroup
import android.widget.ScrollView
import android.widget.Space
import android.widget.TextView
import org.jetbrains.anko.internals.AnkoInternals

object `$$Anko$Factories$Sdk27View` {
    val VIEW: (Context) -> View = { View(it) }
    val WEB_VIEW: (Context) -> WebView = { WebView(it) }
    val CHECK_BOX: (Context) -> CheckBox = { CheckBox(it) }
    val EDIT_TEXT: (Context) -> EditText = { EditText(it) }
    val IMAGE_VIEW: (Context) -> ImageView = { ImageView(it) }
    val PROGRESS_BAR: (Context) -> ProgressBar = { ProgressBar(it) }
    val SPACE: (Context) -> Space = { Space(it) }
    val TEXT_VIEW: (Context) -> TextView = { TextView(it) }
}

object `$$Anko$Factories$Sdk27ViewGroup` {
    val FRAME_LAYOUT: (Context) -> _FrameLayout = { _FrameLayout(it) }
    val LINEAR_LAYOUT: (Context) -> _LinearLayout = { _LinearLayout(it) }
    val RADIO_GROUP: (Context) -> _RadioGroup = { _RadioGroup(it) }
    val SCROLL_VIEW: (Context) -> _ScrollView = { _ScrollView(it) }
}

object `$$Anko$Factories$CustomViews` {
    val VERTICAL_LAYOUT_FACTORY: (Context) -> _LinearLayout = {
        _LinearLayout(it).apply { orientation = LinearLayout.VERTICAL }
    }
    val HORIZONTAL_PROGRESS_BAR_FACTORY: (Context) -> ProgressBar = {
        ProgressBar(it, null, android.R.attr.progressBarStyleHorizontal)
    }
}

open class _LinearLayout(ctx: Context) : LinearLayout(ctx) {
    inline fun <T : View> T.lparams(
        width: Int = wrapContent,
        height: Int = wrapContent,
        init: LinearLayout.LayoutParams.() -> Unit = {}
    ): T {
        val params = LinearLayout.LayoutParams(width, height)
        params.init()
        layoutParams = params
        return this
    }
}

open class _FrameLayout(ctx: Context) : FrameLayout(ctx) {
    inline fun <T : View> T.lparams(
        width: Int = wrapContent,
        height: Int = wrapContent,
        init: FrameLayout.LayoutParams.() -> Unit = {}
    ): T {
        val params = FrameLayout.LayoutParams(width, height)
        params.init()
        layoutParams = params
        return this
    }
}

/**
 * Unlike Anko's _RadioGroup, this one adds no lparams helpers for its children.
 */
open class _RadioGroup(ctx: Context) : RadioGroup(ctx)

/**
 * Unlike Anko's _ScrollView, this one adds no lparams helpers for its child.
 */
open class _ScrollView(ctx: Context) : ScrollView(ctx)

/** Builds a view with [factory] in this parent's (optionally themed) context, runs [init], attaches it. */
inline fun <T : View> ViewManager.ankoView(factory: (Context) -> T, theme: Int, init: T.() -> Unit): T {
    val view = factory(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), theme))
    view.init()
    AnkoInternals.addView(this, view)
    return view
}

inline fun ViewManager.view(theme: Int = 0, init: View.() -> Unit): View =
    ankoView(`$$Anko$Factories$Sdk27View`.VIEW, theme, init)

inline fun ViewManager.imageView(theme: Int = 0, init: ImageView.() -> Unit): ImageView =
    ankoView(`$$Anko$Factories$Sdk27View`.IMAGE_VIEW, theme, init)

inline fun ViewManager.frameLayout(theme: Int = 0, init: _FrameLayout.() -> Unit): FrameLayout =
    ankoView(`$$Anko$Factories$Sdk27ViewGroup`.FRAME_LAYOUT, theme, init)

inline fun ViewManager.linearLayout(theme: Int = 0, init: _LinearLayout.() -> Unit): LinearLayout =
    ankoView(`$$Anko$Factories$Sdk27ViewGroup`.LINEAR_LAYOUT, theme, init)

inline fun ViewManager.verticalLayout(theme: Int = 0, init: _LinearLayout.() -> Unit): LinearLayout =
    ankoView(`$$Anko$Factories$CustomViews`.VERTICAL_LAYOUT_FACTORY, theme, init)
