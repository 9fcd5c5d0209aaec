package app.library

import android.content.Context
import androidx.annotation.StringRes

/**
 * Kotlin form of AppExtensions.getStringFromRes: the string of a string resource.
 */
fun Context.getStringFromRes(@StringRes stringRes: Int): String = AppExtensions.getStringFromRes(this, stringRes)
