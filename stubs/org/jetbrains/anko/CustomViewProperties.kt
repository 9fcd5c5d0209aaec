// Stand-in for Anko's CustomViewPropertiesKt (org.jetbrains.anko): write-only padding and margin
// shorthands.
package org.jetbrains.anko

import android.view.View
import android.view.ViewGroup

/**
 * Throws UnsupportedOperationException in this stub, where Anko throws its own AnkoException with
 * the same message.
 */
internal fun noGetter(): Nothing = throw UnsupportedOperationException("Property does not have a getter")

var View.padding: Int
    get() = noGetter()
    set(v) = setPadding(v, v, v, v)

var View.horizontalPadding: Int
    get() = noGetter()
    set(v) = setPadding(v, paddingTop, v, paddingBottom)

var View.verticalPadding: Int
    get() = noGetter()
    set(v) = setPadding(paddingLeft, v, paddingRight, v)

var View.leftPadding: Int
    get() = paddingLeft
    set(v) = setPadding(v, paddingTop, paddingRight, paddingBottom)

var View.topPadding: Int
    get() = paddingTop
    set(v) = setPadding(paddingLeft, v, paddingRight, paddingBottom)

var View.bottomPadding: Int
    get() = paddingBottom
    set(v) = setPadding(paddingLeft, paddingTop, paddingRight, v)

var ViewGroup.MarginLayoutParams.horizontalMargin: Int
    get() = noGetter()
    set(v) {
        leftMargin = v
        rightMargin = v
    }
