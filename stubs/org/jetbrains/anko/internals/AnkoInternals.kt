// Stand-in for Anko's org.jetbrains.anko.internals.AnkoInternals: the helpers the view DSL uses to
// find a parent's context, theme it, build views reflectively and attach them.
package org.jetbrains.anko.internals

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager
import androidx.appcompat.view.ContextThemeWrapper
import org.jetbrains.anko.AnkoContext

object AnkoInternals {
    @JvmStatic
    fun <T : View> addView(manager: ViewManager, view: T) = when (manager) {
        is ViewGroup -> manager.addView(view)
        is AnkoContext<*> -> manager.addView(view, null)
        else -> throw IllegalArgumentException("$manager is the wrong parent")
    }

    @JvmStatic
    fun getContext(manager: ViewManager): Context = when (manager) {
        is ViewGroup -> manager.context
        is AnkoContext<*> -> manager.ctx
        else -> throw IllegalArgumentException("$manager is the wrong parent")
    }

    /** Wraps [ctx] in [theme] unless theme is 0 or ctx already carries it. */
    @JvmStatic
    fun wrapContextIfNeeded(ctx: Context, theme: Int): Context =
        if (theme != 0 && (ctx !is ContextThemeWrapper || ctx.themeResId != theme)) ContextThemeWrapper(ctx, theme) else ctx

    /** Builds a view through its (Context) or (Context, AttributeSet) constructor. */
    @JvmStatic
    fun <T : View> initiateView(ctx: Context, viewClass: Class<T>): T {
        try {
            return viewClass.getConstructor(Context::class.java).newInstance(ctx)
        } catch (e: NoSuchMethodException) {
        }
        try {
            return viewClass.getConstructor(Context::class.java, AttributeSet::class.java).newInstance(ctx, null)
        } catch (e: NoSuchMethodException) {
        }
        throw IllegalStateException("Can't initiate View of class ${viewClass.name}: no (Context) or (Context, AttributeSet) constructor")
    }
}
