// Stand-in for Anko's org.jetbrains.anko.custom.customView: builds any View class in a Context.
package org.jetbrains.anko.custom

import android.content.Context
import android.view.View
import org.jetbrains.anko.internals.AnkoInternals

inline fun <reified T : View> Context.customView(theme: Int = 0, init: T.() -> Unit): T {
    val view = AnkoInternals.initiateView(AnkoInternals.wrapContextIfNeeded(this, theme), T::class.java)
    view.init()
    return view
}
