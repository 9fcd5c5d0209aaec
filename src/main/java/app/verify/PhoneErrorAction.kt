/*
 * Logs the error, then shows a message only for HTTP errors, using the parsed error body. Other
 * errors are only printed.
 */
package app.verify

import cz.alrenex.bazos.screens.confirm.ConfirmPhonePresenter
import retrofit2.HttpException

class PhoneErrorAction(val presenter: ConfirmPhonePresenter) :
    Function2<ConfirmPhoneView, Throwable, Unit> {
    override fun invoke(view: ConfirmPhoneView, error: Throwable) {
        val p = presenter
        error.printStackTrace()
        if (error is HttpException) {
            try {
                val response = p.parseErrorBody(error)
                p.onViewReady { ErrorMessageAction(response)(this, it) }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }
}
