/*
 * Passes values from an RxJava stream into an AdReportPresenter. The mode fixed at construction
 * decides whether a value sets the note, reports success or reports an error.
 */
package app.adreport

import cz.alrenex.bazos.screens.detail.adreport.AdReportPresenter
import io.reactivex.functions.Consumer

public class AdReportConsumer(
    @JvmField public val presenter: AdReportPresenter,
    // selects which presenter callback this consumer handles
    @JvmField public val mode: Int
) : Consumer<Any?> {

    override fun accept(value: Any?) {
        when (mode) {
            0 -> {
                // A null or empty string stores an empty note, so the note is never set to null.
                val text = value as String?
                presenter.note = if (text.isNullOrEmpty()) "" else text
            }
            1 -> presenter.onViewReady(action = MarkedSuccessAction.INSTANCE)
            else -> {
                // Any mode other than 0 or 1 expects a Throwable here; any other value makes this
                // cast throw.
                val e = value as Throwable
                e.printStackTrace()
                presenter.onViewReady(action = MarkErrorAction(e))
            }
        }
    }
}
