/*
 * Handles taps on the buttons of SpeechDialog, with the kind given at construction choosing the
 * action. Kinds 0 and 1 dismiss the dialog, and kind 2 deletes the last word of the ad
 * description. Any other kind starts recognition if it is not already running.
 */
package app.ad.validation

import android.view.View
import cz.alrenex.bazos.screens.add.copy
import cz.alrenex.bazos.screens.add.currentAd

class SpeechButtonListener : View.OnClickListener {
    val dialog: SpeechDialog
    val kind: Int

    override fun onClick(view: View) {
        when (kind) {
            0 -> dialog.dismiss()
            1 -> dialog.dismiss()
            2 -> {
                // Recognition is stopped before the edit, so later partial results do not re-add
                // text on top of the shortened description.
                if (dialog.listening) {
                    dialog.stopListening()
                }
                val presenter = (dialog.parentFragment as AddAdFragment).presenter
                val description = presenter.currentAd.description
                if (description != null) {
                    // Removes the last word of the description
                    val index = description.lastIndexOf(' ')
                    // Example: "red bike" has a space at index 3 and becomes "red". "bike" has no
                    // space and becomes "". An empty description is left unchanged.
                    if (index != -1 || description.isNotEmpty()) {
                        val newDescription = if (index == -1) "" else description.substring(0, index)
                        // The description is not changed in place. A copy of the ad with the new
                        // description is pushed through adSubject.
                        presenter.adSubject.onNext(presenter.currentAd.copy(description = newDescription))
                    }
                }
            }
            else -> {
                if (!dialog.listening) {
                    dialog.startListening()
                }
            }
        }
    }

    constructor(dialog: SpeechDialog, kind: Int) {
        this.dialog = dialog
        this.kind = kind
    }

}
