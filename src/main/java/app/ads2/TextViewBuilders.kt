package app.ads2

import android.view.ViewManager
import android.widget.TextView
import androidx.annotation.StringRes

/**
 * Kotlin forms of the UI kit's text view builders, for DSL blocks: each adds the styled view to
 * this parent and runs [init] on it.
 */
fun ViewManager.txtParagraphNormal(init: TextView.() -> Unit): TextView = TextStyles.addPrimaryBody(this, init)

fun ViewManager.txtParagraphSmall(init: TextView.() -> Unit): TextView = TextStyles.addPrimarySmallText(this, init)

/**
 * A tag with the given text and the default styling.
 */
fun ViewManager.textTagWithDefaults(@StringRes text: Int): TextView = TextViewsKt.`textTag$default`(this, text, null, 2)

/**
 * The tag that marks the user's own ad, with the given text.
 */
fun ViewManager.mineTagWithDefaults(@StringRes text: Int): TextView = TextViewsKt.`mineTag$default`(this, text, null, 2)
