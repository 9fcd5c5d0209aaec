package app.text

import android.view.ViewManager
import android.widget.TextView
import app.ads2.TextStyles

/** The UI kit's secondary medium text (TextStyles.addSecondaryTextMedium) for DSL blocks. */
fun ViewManager.txtDescriptionNormal(init: TextView.() -> Unit): TextView = TextStyles.addSecondaryTextMedium(this, init)
