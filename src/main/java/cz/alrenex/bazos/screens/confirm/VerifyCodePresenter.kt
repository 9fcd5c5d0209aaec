/*
 * Drives the SMS code verification screen for the phone string taken from the arguments or the
 * saved bundle. onCreate fills the dependencies from the app component, registers an SMS-retrieved
 * receiver on the application context and starts the retriever. onDestroy unregisters that
 * receiver. onTakeView routes resend clicks (with the latest non-empty code) and send clicks into
 * sendCode. When an SMS arrives, its first seven-digit run is shown as a toast. handleError shows
 * the server's message for HTTP errors.
 */
package cz.alrenex.bazos.screens.confirm

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.SystemClock
import androidx.core.os.bundleOf
import app.verify.VerifyCodeConsumer
import cz.alrenex.bazos.AnalyticsEvent
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import app.actions.TimestampHolder
import app.bridge.BasePresenter
import app.common2.AnalyticsTracker
import app.di.DaggerAppComponent
import app.verify.CodeVerificationView
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.TaskExecutors
import cz.alrenex.bazos.App
import androidx.core.content.ContextCompat
import cz.alrenex.bazos.model.api.parseErrorBody
import javax.inject.Inject
import timber.log.Timber
import retrofit2.HttpException

class VerifyCodePresenter : BasePresenter<CodeVerificationView>() {

    companion object {
        const val DEFAULT_VALUE = 0
        private const val BUNDLE_PHONE = "phone"
    }

    @Inject
    lateinit var application: Application
    @Inject
    lateinit var faTracker: AnalyticsTracker
    @Inject
    lateinit var phoneNumberVerificationRepository: TimestampHolder

    //region Presenter lifecycle
    lateinit var phone: String
    override fun initWithBundle(arguments: Bundle) {
        super.initWithBundle(arguments)
        // A missing value becomes an empty string, so the lateinit property is always set after
        // this call.
        phone = arguments.getString(BUNDLE_PHONE) ?: ""
    }

    override fun onCreate(bundle: Bundle?) {
        val component = App.appComponent as DaggerAppComponent
        spInteractor = component.spInteractorProvider.get()
        apiInteractorProvider = component.apiInteractorProviderProvider.get()
        application = component.applicationProvider.get()
        faTracker = component.analyticsTrackerProvider.get()
        phoneNumberVerificationRepository = component.phoneNumberVerificationRepositoryProvider.get()
        super.onCreate(bundle)
        val filter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // The filter priority is set to 999 for the SMS-retrieved action.
        filter.priority = 999
        // Only senders holding SmsRetriever.SEND_PERMISSION can deliver to this receiver. It lives
        // on the application context, so it outlives the view and must be unregistered in
        // onDestroy.
        ContextCompat.registerReceiver(application, smsReceiver, filter, SmsRetriever.SEND_PERMISSION, null, ContextCompat.RECEIVER_EXPORTED)
        // A failure to start is only printed. On success, the message arrives later through
        // smsReceiver and not through this task.
        val task = SmsRetriever.getClient(application).startSmsRetriever()
        task.addOnFailureListener(TaskExecutors.MAIN_THREAD) { exception -> exception.printStackTrace() }
    }

    override fun onSave(bundle: Bundle?) {
        bundle?.run {
            putString(BUNDLE_PHONE, phone)
        }
        super.onSave(bundle)
    }

    override fun onTakeView(view: CodeVerificationView) {
        super.onTakeView(view)
        view.setCode(phone)
        // Resend clicks hide the keyboard, take the latest typed code and drop empty codes. They
        // then call sendCode with resend false, which is the checking path.
        view.resendClicks()
                .doOnNext { view.hideKeyboard() }
                .withLatestFrom(view.codeChanges()) { c, p -> Pair(c, p) }
                .filter { it.second.isNotEmpty() }
                .compose(bindToView())
                .subscribe { pair ->
                    onViewReady { sendCode(pair.second, false) }
                }
        // Send clicks pass their own emitted value with resend true. Errors on this stream are
        // only printed.
        view.sendClicks()
                .compose(bindToView())
                .subscribe({ code ->
                    onViewReady { sendCode(code, true) }
                }, Throwable::printStackTrace)
    }

    override fun onDestroy() {
        super.onDestroy()
        application.unregisterReceiver(smsReceiver)
    }
    //endregion

    /**
     * The continue button (resend = false) checks the entered code with the server; the send-again
     * link (resend = true) asks the server for a new SMS to the same phone, and its value is not
     * used. Before a check the shown error is cleared and the time spent since the code was
     * requested is tracked.
     */
    fun sendCode(code: Any, resend: Boolean) {
        if (!resend) {
            onViewReady {
                clearError()
                // Elapsed time since the request, for example 95 000 ms now minus a stored 20 s
                // gives 75 s, tracked as spent_time 75.
                val timePassed = SystemClock.elapsedRealtime().toDuration(DurationUnit.MILLISECONDS) -
                    phoneNumberVerificationRepository.requestedAt
                faTracker.trackEvent(
                  AnalyticsEvent.PHONE_VERIFICATION_CODE_VERIFY,
                  bundleOf("spent_time" to timePassed.toInt(DurationUnit.SECONDS))
                )
            }
        }
        // Kind 0 logs in with the code, kind 1 sends the phone again.
        VerifyCodeConsumer(this, if (resend) 1 else 0).accept(code)
    }

    //region Sms processing
    private val smsReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent?.action) {
                val extras = intent.extras
                // A missing extra, or one that is not a Status, gives a null status code, so
                // neither branch runs and the broadcast is ignored.
                val status = extras?.get(SmsRetriever.EXTRA_STATUS) as? Status
                when (status?.statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        Timber.d("Sms receiver: SUCCESS")
                        // Get SMS message contents
                        val message = extras?.get(SmsRetriever.EXTRA_SMS_MESSAGE) as String
                        // The first seven consecutive digits are taken: in "code 1234567890" this
                        // is "1234567". With no such run, code is null and null is passed to
                        // showToast.
                        val code = Regex("(\\d{7})").find(message)?.value

                        onViewReady { showToast(code) }
                    }
                    CommonStatusCodes.TIMEOUT -> {
                        Timber.d("Sms receiver: TIMEOUT")
                    }
                }
            }
        }
    }

    /**
     * Non-HTTP errors are only printed. For an HTTP error whose body cannot be parsed, the parse
     * failure is printed and nothing is shown.
     */
    fun handleError(e: Throwable) {
        e.printStackTrace()
        if (e !is HttpException)
            return

        try {
            val errorResponse = e.parseErrorBody()
            onViewReady { showMessage(errorResponse.message) }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
