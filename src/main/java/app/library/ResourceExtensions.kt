package app.library

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import org.threeten.bp.Instant
import resources.ColorUtils
import java.util.Date

/**
 * The color of a color resource, resolved against the context's theme.
 */
fun getColorCompat(context: Context, @ColorRes res: Int): Int = AppExtensions.color(context, res)

/**
 * The drawable of a drawable resource, or null when it cannot be loaded.
 */
fun getDrawableCompat(context: Context, @DrawableRes res: Int): Drawable? = AppExtensions.drawable(context, res)

@JvmName("drawableCompat")
fun Context.getDrawableCompat(@DrawableRes res: Int): Drawable? = AppExtensions.drawable(this, res)

/**
 * The drawable tinted with the color resource; a drawable that cannot be loaded gives null.
 */
fun Context.getTintedDrawable(@DrawableRes res: Int, @ColorRes colorRes: Int): Drawable? =
        AppExtensions.tintedDrawable(this, res, colorRes)

/**
 * The drawable a theme attribute (for example selectableItemBackground) points at.
 */
fun View.drawableFromAttr(@AttrRes attr: Int): Drawable? = ColorUtils.attrDrawable(this, attr)

/**
 * The same instant as a java.util.Date, for the platform date formatters.
 */
fun Instant.toLegacyDate(): Date = AppExtensions.toDate(this)
