/*
 * Copies a phone number to the clipboard as plain text and confirms with a toast, then records
 * AD_DETAIL_CONTACT_COPY and closes the bottom sheet.
 */
package app.detail

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.TextView
import android.widget.Toast
import cz.alrenex.bazos.AnalyticsEvent
import cz.alrenex.bazos.R
import cz.alrenex.bazos.model.domain.Phone

class CopyPhoneAction(private val copyView: TextView, private val phoneDialog: AdDetailBottomSheet) : (Phone.Number) -> Unit {
    override fun invoke(phoneNumber: Phone.Number) {
        val context = copyView.context
        // Without a context nothing is copied, but the event is still tracked and the sheet is
        // still dismissed.
        if (context != null) {
            val clip = ClipData.newPlainText(null, phoneNumber.value)
            val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            manager.setPrimaryClip(clip)

            Toast.makeText(context, R.string.dialog_ad_detail_phone_copied, Toast.LENGTH_SHORT).show()
        }
        phoneDialog.faTracker.trackEvent(AnalyticsEvent.AD_DETAIL_CONTACT_COPY, null)
        phoneDialog.dismiss()
    }
}
