/*
 * Builds the rating dialog: a padded, centered vertical layout holding a title, a rating bar
 * inflated from a layout resource and a small footer, set as the view of an AlertDialog. The
 * rating bar is stored on a RatingViewHolder, and rating changes go to a listener bound to this
 * fragment. Cancelling the dialog asks the hosting activity to close if it implements
 * RatingCallback.
 */
package app.detail.rating

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RatingBar
import androidx.fragment.app.DialogFragment
import app.ad.validation.ContextDimensions
import cz.alrenex.bazos.R
import org.jetbrains.anko.`$$Anko$Factories$CustomViews`
import org.jetbrains.anko.dip
import org.jetbrains.anko.internals.AnkoInternals
import org.jetbrains.anko.AnkoContextImpl
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.verticalPadding
import androidx.appcompat.app.AlertDialog
import app.ads2.TextStyles

public class RatingDialogFragment : DialogFragment() {

    public override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val holder = RatingViewHolder(requireContext())
        val dialogBuilder = AlertDialog.Builder(requireContext())
        val holderContext = holder.context
        // vertical layout holding the header, the rating bar and the footer
        val container = `$$Anko$Factories$CustomViews`.VERTICAL_LAYOUT_FACTORY.invoke(AnkoInternals.wrapContextIfNeeded(holderContext, 0))
        // Padding is given in dp and converted to pixels for the display density, so 40 dp becomes
        // 80 px at density 2.
        container.horizontalPadding = container.context.dip(40)
        container.verticalPadding = container.context.dip(24)
        container.gravity = Gravity.CENTER_HORIZONTAL
        val header = TextStyles.addPrimaryTitle(container, RatingHeaderInit.INSTANCE)
        val headerParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        // The margin under the header separates the title from the rating bar.
        headerParams.bottomMargin = ContextDimensions.dip(container, "context", 24)
        header.layoutParams = headerParams
        // The inflater comes from the container's context, so the inflated bar uses that context's
        // theme.
        val inflater = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(container), 0).getSystemService("layout_inflater") as LayoutInflater
        // Passing the container with attachToRoot false gives the bar layout params for a
        // LinearLayout but does not attach it; it is added on the next line.
        val ratingBarView = inflater.inflate(R.layout.rating_bar, container, false)
        AnkoInternals.addView(container, ratingBarView)
        // This cast requires the root of R.layout.rating_bar to be a RatingBar, or it throws.
        holder.ratingBar = ratingBarView as RatingBar
        val footer = TextStyles.addSecondaryTextSmall(container, RatingFooterInit.INSTANCE)
        val footerParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        footerParams.topMargin = ContextDimensions.dip(container, "context", 32)
        footer.layoutParams = footerParams
        AnkoInternals.addView(AnkoContextImpl(holderContext, holderContext, false), container)
        dialogBuilder.setView(container)
        // The listener is attached only after holder.ratingBar has been assigned above.
        holder.ratingBar.setOnRatingBarChangeListener(RatingChangeListener(this))
        return dialogBuilder.create()
    }

    /**
     * This runs when the user cancels the dialog; an activity that does not implement
     * RatingCallback is left alone.
     */
    public override fun onCancel(dialog: DialogInterface) {
        (activity as? RatingCallback)?.close()
    }

    public companion object {
        public const val STYLE: Int = 0x0
    }
}
