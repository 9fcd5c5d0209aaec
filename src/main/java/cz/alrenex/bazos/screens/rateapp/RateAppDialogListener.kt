package cz.alrenex.bazos.screens.rateapp

/**
 * The host of the feedback dialog: sends the text the user wrote.
 */
interface RateAppDialogListener {

    fun showMessage(message: String)
}
