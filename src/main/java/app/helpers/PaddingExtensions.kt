@file:JvmName("ViewExtensionsKt")
@file:JvmMultifileClass

package app.helpers

import android.view.View

// The single-side padding setters of the ViewExtensionsKt facade: each keeps the other sides.

fun View.setPaddingTop(padding: Int) = setPadding(paddingLeft, padding, paddingRight, paddingBottom)

fun View.setPaddingBottom(padding: Int) = setPadding(paddingLeft, paddingTop, paddingRight, padding)

fun View.setPaddingStart(padding: Int) = setPaddingRelative(padding, paddingTop, paddingEnd, paddingBottom)
