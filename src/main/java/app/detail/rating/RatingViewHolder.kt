package app.detail.rating

import android.content.Context
import android.widget.RatingBar
import android.widget.TextView
import cz.alrenex.bazos.R

/**
 * The views of the star dialog, built in its onCreateDialog.
 */
class RatingViewHolder(val context: Context) {
    lateinit var ratingBar: RatingBar
}

/** The star dialog's title. */
class RatingHeaderInit : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        view.setText(R.string.rate_app_title)
        view.gravity = android.view.Gravity.CENTER_HORIZONTAL
    }

    companion object {
        @JvmField
        val INSTANCE = RatingHeaderInit()
    }
}

/** The hint under the stars. */
class RatingFooterInit : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        view.setText(R.string.rate_app_text)
        view.gravity = android.view.Gravity.CENTER_HORIZONTAL
    }

    companion object {
        @JvmField
        val INSTANCE = RatingFooterInit()
    }
}

/**
 * Hands the stars the user picks to the host and closes the dialog. Changes made in code are
 * ignored.
 */
class RatingChangeListener(private val fragment: RatingDialogFragment) : RatingBar.OnRatingBarChangeListener {
    override fun onRatingChanged(ratingBar: RatingBar, rating: Float, fromUser: Boolean) {
        if (!fromUser || rating < 1f) return
        (fragment.activity as? RatingCallback)?.onRatingSubmitted(rating.toInt())
        fragment.dismiss()
    }
}
