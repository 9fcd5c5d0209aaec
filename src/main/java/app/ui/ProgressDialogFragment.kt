/*
 * Wraps a spinner ProgressDialog in a DialogFragment, taking the message and an optional title
 * from the arguments bundle.
 */
package app.ui

import android.app.Dialog
import android.app.ProgressDialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import cz.alrenex.bazos.R

class ProgressDialogFragment: DialogFragment() {
	companion object {}

	// Cancelling needs no handling here
	override fun onCancel(dialog: DialogInterface) {
	}

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		// Without arguments, the base DialogFragment dialog is returned with no message or title.
		val arguments = arguments ?: return super.onCreateDialog(savedInstanceState)
		val progressDialog = ProgressDialog(activity, R.style.ProgressDialogTheme)
		progressDialog.setCancelable(isCancelable)
		progressDialog.setMessage(arguments.getString("message"))
		// The title is set only when it is non-empty.
		if (!TextUtils.isEmpty(this.requireArguments().getString("title"))) {
			progressDialog.setTitle(this.requireArguments().getString("title"))
		}
		progressDialog.setProgressStyle(0)
		return progressDialog
	}

	override fun show(manager: FragmentManager, tag: String?) {
		val transaction = manager.beginTransaction()
		transaction.add(this, tag)
		// Unlike commit, this does not throw once the host has saved its state, though the added
		// fragment may then be lost on restore.
		transaction.commitAllowingStateLoss()
	}
}
