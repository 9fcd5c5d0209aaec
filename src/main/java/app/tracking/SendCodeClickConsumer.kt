package app.tracking

import app.verify.ConfirmPhoneFragment
import cz.alrenex.bazos.AnalyticsEvent
import io.reactivex.functions.Consumer

/**
 * Tracks each tap on the phone screen's continue button before the click reaches the presenter.
 */
class SendCodeClickConsumer(val fragment: ConfirmPhoneFragment) : Consumer<Any> {

    override fun accept(value: Any) {
                // The event is tracked with null as its second argument.
                fragment.faTracker.trackEvent(AnalyticsEvent.PHONE_VERIFICATION_SEND_CODE, null)
    }
}
