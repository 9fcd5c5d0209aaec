/*
 * `onCreateDialog` fetches the tracker from the app component. It builds a padded vertical layout
 * holding a title, a feedback field at least three lines tall, a send button and a "not now"
 * button, and wraps it in an `AlertDialog`. `DialogViewHolder` carries the field from this build
 * step to the send listener, which reads its text on click. Both buttons log their own analytics
 * event before dismissing.
 */
package app.detail.rating

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.ads2.ButtonsKt
import app.ads2.TextStyles
import app.common2.AnalyticsTracker
import app.di.DaggerAppComponent
import cz.alrenex.bazos.AnalyticsEvent
import cz.alrenex.bazos.App
import cz.alrenex.bazos.R
import cz.alrenex.bazos.screens.rateapp.RateAppDialogListener
import org.jetbrains.anko.dip

/**
 * The feedback field of the feedback dialog.
 */
class DialogViewHolder(val context: Context) {
    /**
     * Set in `onCreateDialog` before the send listener is attached, so every click finds it
     * initialized.
     */
    lateinit var editFeedback: EditText
}

/**
 * Asks a user who gave few stars what to improve. Send hands the text to the activity, which must
 * be a [RateAppDialogListener]; "not now" only closes the dialog.
 */
class RatingFeedbackDialog : DialogFragment() {

    lateinit var faTracker: AnalyticsTracker

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The tracker is assigned before the buttons exist, so both click handlers can use it.
        faTracker = (App.appComponent as DaggerAppComponent).analyticsTrackerProvider.get()
        val context = requireContext()
        val holder = DialogViewHolder(context)
        val container = LinearLayout(context)
        container.orientation = LinearLayout.VERTICAL
        // 24 dp is converted to pixels for the screen density and used on all four sides.
        val padding = context.dip(24)
        container.setPadding(padding, padding, padding, padding)
        TextStyles.addPrimaryTitle(container) { it.setText(R.string.rate_app_feedback_title) }
        holder.editFeedback = EditText(context)
        holder.editFeedback.setHint(R.string.rate_app_feedback_hint)
        holder.editFeedback.minLines = 3
        container.addView(holder.editFeedback)
        val send = ButtonsKt.btnPrimary(container, null) { it.setText(R.string.rate_app_feedback_send) }
        send.setOnClickListener {
                faTracker.trackEvent(AnalyticsEvent.FEEDBACK_SENT, null)
                // A host activity that does not implement the listener makes this cast throw
                // `ClassCastException`.
                val listener = activity as RateAppDialogListener
                // Empty text is passed on too; nothing checks the field.
                listener.showMessage(holder.editFeedback.text.toString())
                dismiss()
        }
        val notNow = ButtonsKt.btnLink(container) { it.setText(R.string.rate_app_feedback_not_now) }
        notNow.setOnClickListener {
                faTracker.trackEvent(AnalyticsEvent.FEEDBACK_NOT_NOW, null)
                dismiss()
        }
        // The dialog has no buttons of its own; only the two in the layout close it.
        return AlertDialog.Builder(context).setView(container).create()
    }
}
