package app.ad.validation

import cz.alrenex.bazos.screens.dialogs.options.Option

/**
 * An option without a description, with named arguments for Kotlin callers.
 */
internal fun Option(id: Int, text: String, selected: Boolean): Option = Option(id, text, selected, null)
