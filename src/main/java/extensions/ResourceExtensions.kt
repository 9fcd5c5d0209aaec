package extensions

import android.content.Context
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import app.library.AppExtensions
import views.ViewExtensions

/**
 * Kotlin form of ViewExtensions.setBackgroundColorRes: the background becomes the given color
 * resource.
 */
fun View.setBackgroundColorRes(@ColorRes colorRes: Int) = ViewExtensions.setBackgroundColorRes(this, colorRes)

/**
 * The color of a color resource for this context's theme.
 */
@ColorInt
fun Context.getColorCompat(@ColorRes colorRes: Int): Int = AppExtensions.color(this, colorRes)
