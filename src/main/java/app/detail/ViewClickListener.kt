/*
 * Handles clicks for two unrelated views, chosen by which constructor built it. The URL
 * constructor forwards the click and its URL to the binder's share callback. The dialog
 * constructor logs a feedback event, passes the typed feedback text to the host activity and then
 * calls V2.
 */
package app.detail

import android.view.View
import ad.detail.ui.AdDetailBinder
import cz.alrenex.bazos.AnalyticsEvent
import cz.alrenex.bazos.model.domain.Phone
import cz.alrenex.bazos.model.domain.Url
import app.detail.rating.DialogViewHolder
import cz.alrenex.bazos.screens.rateapp.RateAppDialogListener
import app.detail.rating.RatingFeedbackDialog

/**
 * The primary constructor is private, so mode is only ever 1 or 2, and the else branch below means
 * 2.
 */
internal class ViewClickListener private constructor(
        private val mode: Int,
        private val target: Any,
        private val extra: Any
) : View.OnClickListener {

    constructor(target: AdDetailBinder, url: Url) : this(1, target, url)

    constructor(target: RatingFeedbackDialog, holder: DialogViewHolder) : this(2, target, holder)

    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View?) {
        when (mode) {
            1 -> with(target as AdDetailBinder) {
                onFacebookShareClickListener.invoke(extra as Url)
            }

            else -> with(target as RatingFeedbackDialog) {
                val holder = extra as DialogViewHolder
                faTracker.trackEvent(AnalyticsEvent.FEEDBACK_SENT, null)
                // The dialog's activity must implement RateAppDialogListener, or the cast throws.
                val listener = activity as RateAppDialogListener
                listener.showMessage(holder.editFeedback.text.toString())
                V2()
            }
        }
    }
}
