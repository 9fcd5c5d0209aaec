/*
 * Drives the phone-confirmation screen, which takes a phone number and a mode as arguments.
 * initWithBundle reads them and onSave writes them back under the same keys, so they survive
 * recreation. onCreate fills the dependencies from the app component and then stamps the current
 * elapsed time into the timestamp holder. onTakeView shows the mode's text and the number. Each
 * later continue click, paired with the latest typed phone, goes to requestVerifyCode together
 * with the mode.
 */
package cz.alrenex.bazos.screens.confirm

import android.os.Bundle
import android.os.SystemClock
import app.actions.TimestampHolder
import app.bridge.BasePresenter
import app.di.DaggerAppComponent
import app.verify.ConfirmPhoneView
import app.verify.PhoneConsumer
import cz.alrenex.bazos.App
import cz.alrenex.bazos.model.domain.Phone
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import androidx.core.os.bundleOf

class ConfirmPhonePresenter : BasePresenter<ConfirmPhoneView>() {

    companion object {
        const val DEFAULT_VALUE = 0
        private const val BUNDLE_PHONE_KEY = "phone"
        private const val BUNDLE_TITLE_RES_KEY = "confirm_mode"

        /**
         * Either value may be null. The keys are the ones initWithBundle reads and onSave writes,
         * so a screen built from these arguments and one restored from a saved bundle read them
         * the same way.
         */
        fun createArguments(number: Phone.Number?, source: ConfirmPhoneMode?): Bundle {
            return bundleOf(
                    BUNDLE_PHONE_KEY to number,
                    BUNDLE_TITLE_RES_KEY to source
            )
        }
    }

    @JvmField var phoneNumber: Phone.Number? = null
    private var confirmMode: ConfirmPhoneMode? = null

    @Inject
    lateinit var phoneNumberVerificationRepository: TimestampHolder

    override fun initWithBundle(arguments: Bundle) {
        super.initWithBundle(arguments)
        phoneNumber = arguments.getParcelable(BUNDLE_PHONE_KEY)
        // The cast allows null, so arguments without a mode leave it unset.
        confirmMode = arguments.getSerializable(BUNDLE_TITLE_RES_KEY) as ConfirmPhoneMode?
    }

    override fun onCreate(bundle: Bundle?) {
        // The fields are assigned by hand from the component before super.onCreate, so they are
        // already set when the base onCreate runs.
        val component = App.appComponent as DaggerAppComponent
        spInteractor = component.spInteractorProvider.get()
        apiInteractorProvider = component.apiInteractorProviderProvider.get()
        component.applicationProvider.get()
        phoneNumberVerificationRepository = component.phoneNumberVerificationRepositoryProvider.get()
        super.onCreate(bundle)
        // Each call of onCreate overwrites the stamp with the current elapsed time.
        phoneNumberVerificationRepository.timestamp = SystemClock.elapsedRealtime()
    }

    override fun onSave(bundle: Bundle?) {
        bundle?.run {
            putParcelable(BUNDLE_PHONE_KEY, phoneNumber)
            putSerializable(BUNDLE_TITLE_RES_KEY, confirmMode)
        }
        super.onSave(bundle)
    }

    override fun onTakeView(view: ConfirmPhoneView) {
        super.onTakeView(view)
        // With no mode, or a mode without text, no confirm text is shown.
        confirmMode?.textResId?.let {
            view.showConfirmText(it)
        }
        phoneNumber?.let(view::showPhone)

        // The keyboard is hidden on every click, even one that is dropped later. A click before
        // the phone field has emitted anything produces nothing, because withLatestFrom waits for
        // its first value. Clicks whose latest phone is null are filtered out.
        view.continueClicks()
                .doOnNext { view.hideKeyboard() }
                .withLatestFrom(view.phoneChanges()) { c, p -> Pair(c, p) }
                .filter { it.second != null }
                .compose(bindToView())
                .doOnNext {
                    // The typed number is kept here so that onSave stores what was actually
                    // entered.
                    phoneNumber = Phone.Number(it.second)
                }
                .subscribe { pair ->
                    onViewReady { requestVerifyCode(pair.second, confirmMode!!) }
                }
    }

    /**
     * Sends the typed number to the server, which answers with an SMS carrying the code. An empty
     * number only shows the invalid-phone error. The mode decides nothing here: it only chose the
     * text shown above the field.
     */
    private fun requestVerifyCode(phone: String, mode: ConfirmPhoneMode) {
        // Only the empty string is rejected here; any other text is passed on unchecked.
        if (phone.isEmpty()) {
            onViewReady { showInvalidPhoneError() }
            return
        }
        // Kind 0 stores the number, any other kind sends the stored one.
        PhoneConsumer(this, 0).accept(phone)
        PhoneConsumer(this, 1).accept(mode)
    }
}
