// Stand-in for Anko's support-v4 Fragment.UI (org.jetbrains.anko.support.v4.SupportContextUtilsKt).
package org.jetbrains.anko.support.v4

import androidx.fragment.app.Fragment
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.AnkoContextImpl

/** Runs [init] against a fresh context in the fragment's activity; read the built view from `.view`. */
inline fun Fragment.UI(init: AnkoContext<Fragment>.() -> Unit): AnkoContext<Fragment> =
    AnkoContextImpl(requireActivity(), this, false).apply(init)
