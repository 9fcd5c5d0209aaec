package app.detail

import android.view.View
import cz.alrenex.bazos.model.domain.Phone

/**
 * Click listener of the phone bottom sheet's option rows: runs the row's block with the number the
 * sheet was opened with.
 */
internal class PhoneNumberClickListener(
        private val target: Any,
        private val extra: Any
) : View.OnClickListener {

    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View?) {
            with(target as AdDetailBottomSheet) {
                val block = extra as (Phone.Number) -> Unit
                // Without a PHONE_NUMBER_KEY argument the click does nothing.
                arguments?.getParcelable<Phone.Number>("PHONE_NUMBER_KEY")?.let { number ->
                    block(number)
                }
            }
    }
}
