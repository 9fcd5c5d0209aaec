package app.util

import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

// Resource setters in the form the Kotlin layouts call them.

fun ImageView.setIconRes(@DrawableRes icon: Int) = setImageResource(icon)

fun TextView.setTextRes(@StringRes text: Int) = setText(text)
