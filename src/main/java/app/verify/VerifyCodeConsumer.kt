/*
 * Drives phone code verification, with the integer kind choosing the step. Kind 0 logs in with the
 * entered code and the presenter's phone. It creates kind 2 and kind 3 instances as the success
 * and error callbacks. Kind 1 logs out the same phone. Kind 2 stores the token for the current
 * country, sets the VERIFIED property to 1, saves the phone and notifies the view. Any other kind
 * passes the Throwable to handleError.
 */
package app.verify

import app.rx.observeOnMain
import app.rx.subscribeOnIo
import app.library.AppExtensions.putStringPreference
import app.rx.subscribeSafely
import cz.alrenex.bazos.PreferenceKey
import cz.alrenex.bazos.model.api.response.TokenResponse
import cz.alrenex.bazos.screens.confirm.VerifyCodePresenter
import io.reactivex.functions.Consumer
import io.reactivex.internal.observers.ConsumerSingleObserver

class VerifyCodeConsumer(val presenter: VerifyCodePresenter, val kind: Int) :
    Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                val p = presenter
                val code = value as String
                // The request is subscribed on IO and observed on the main thread, so kinds 2 and
                // 3 run on the main thread.
                val single = p.apiInteractor.login(code, p.phone).subscribeOnIo().observeOnMain()
                val onSuccess = VerifyCodeConsumer(p, 2)
                val onError = VerifyCodeConsumer(p, 3)
                val observer = ConsumerSingleObserver(onSuccess, onError)
                single.subscribe(observer)
                p.addToDisposables(observer)
            }

            1 -> {
                val p = presenter
                // Logout errors go to ErrorHandler, and the returned disposable is kept with the
                // presenter.
                p.addToDisposables(
                    subscribeSafely(
                                p.apiInteractor.logout(
                                    p.phone
                                ).subscribeOnIo().observeOnMain(), ErrorHandler(p)
                    )
                )
            }

            2 -> {
                val p = presenter
                val response = value as TokenResponse
                val spInteractor = p.spInteractor
                val token = response.token
                // The token is stored under a key of the selected country
                when (spInteractor.defaultCountry.ordinal) {
                    0 -> putStringPreference(spInteractor.prefs, "token_cz", token)
                    1 -> putStringPreference(spInteractor.prefs, "token_sk", token)
                    2 -> putStringPreference(spInteractor.prefs, "token_at", token)
                    3 -> putStringPreference(spInteractor.prefs, "token_pl", token)
                    else -> putStringPreference(spInteractor.prefs, "token_cz", token)
                }
                // The VERIFIED property is set only after the token is written.
                spInteractor.faTracker.setIntProperty(PreferenceKey.VERIFIED, 1)
                val spInteractor1 = p.spInteractor
                val phone = p.phone
                // The phone is saved under a fixed key, whatever the country.
                putStringPreference(spInteractor1.prefs, "user_entity_phone", phone)
                // The view is notified last, after all preferences are written.
                p.onViewReady { ViewReadyAction(p)(this, it) }
            }

            else -> {
                val p = presenter
                val error = value as Throwable
                p.handleError(error)
            }
        }
    }
}
