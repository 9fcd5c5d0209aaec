package app.verify

import app.common.observeOnMain
import app.common.subscribeOnIo
import app.library.putStringPreference
import app.rx.subscribeSafely
import cz.alrenex.bazos.PreferenceKey
import cz.alrenex.bazos.model.api.response.TokenResponse
import cz.alrenex.bazos.screens.confirm.VerifyCodePresenter
import functional.f_2
import oc.j_2

/**
 * kind 0 logs in with a code, 1 logs out, 2 stores the returned token, and any other value sends
 * the error to handleError.
 */
class VerifyCodeConsumer(val presenter: VerifyCodePresenter, val kind: Int) :
    f_2<Any> {
    override fun d(value: Any) {
        when (kind) {
            0 -> {
                val p = presenter
                val code = value as String
                val single = observeOnMain(subscribeOnIo(p.apiInteractor.login(code, p.phone)))
                // A successful login continues as kind 2, a failed one as kind 3.
                val onSuccess = VerifyCodeConsumer(p, 2)
                val onError = VerifyCodeConsumer(p, 3)
                val observer = j_2(onSuccess, onError)
                single.a(observer)
                p.addToDisposables(observer)
            }

            1 -> {
                val p = presenter
                // The emitted value is ignored; logout failures go to ErrorHandler.
                p.addToDisposables(
                    subscribeSafely(
                        observeOnMain(
                            subscribeOnIo(
                                p.apiInteractor.logout(
                                    p.phone
                                )
                            )
                        ), ErrorHandler(p)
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
                // VERIFIED is set only after the token is stored. The phone is saved before the
                // view is notified.
                spInteractor.settings.set(PreferenceKey.VERIFIED, 1)
                val spInteractor1 = p.spInteractor
                val phone = p.phone
                putStringPreference(spInteractor1.prefs, "user_entity_phone", phone)
                p.onViewReady(ViewReadyAction(p))
            }

            else -> {
                val p = presenter
                val error = value as Throwable
                p.handleError(error)
            }
        }
    }
}
