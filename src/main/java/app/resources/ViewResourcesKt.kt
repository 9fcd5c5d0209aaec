package app.resources

import android.graphics.drawable.Drawable
import android.view.View

// The view resource helpers of app.resources.ColorUtils as extensions, for Kotlin layouts.

/** The drawable a theme attribute (such as selectableItemBackground) points to. */
fun View.resolveAttribute(attr: Int): Drawable? = ColorUtils.resolveAttrDrawable(this, attr)

/** A string resource in the view's locale. */
fun View.resolveString(stringRes: Int): String = ColorUtils.getString(this, stringRes)
