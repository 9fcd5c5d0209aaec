package cz.alrenex.bazos.screens.confirm

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import app.actions.TimestampHolder
import app.bridge.BasePresenter
import app.common2.AnalyticsTracker
import app.di.DaggerAppComponent
import app.verify.CodeVerificationView
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.e_2
import cz.alrenex.bazos.App
import javax.inject.Inject
import ng.a_2
import retrofit2.HttpException

class VerifyCodePresenter : BasePresenter<CodeVerificationView>() {

    companion object {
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
        // A missing entry becomes an empty string, so the lateinit is always set after this.
        phone = arguments.getString(BUNDLE_PHONE) ?: ""
    }

    override fun onCreate(bundle: Bundle?) {
        // Dependencies are assigned before super.onCreate so the base sees them.
        val component = App.appComponent as DaggerAppComponent
        spInteractor = component.spInteractorProvider.get()
        apiInteractorProvider = component.apiInteractorProviderProvider.get()
        application = component.applicationProvider.get()
        faTracker = component.analyticsTrackerProvider.get()
        phoneNumberVerificationRepository = component.phoneNumberVerificationRepositoryProvider.get()
        super.onCreate(bundle)
        val filter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // Just below 1000, the priority reserved for the system.
        filter.priority = 999
        // Registered on the application, so it outlives the view and must be unregistered in
        // onDestroy.
        application.registerReceiver(smsReceiver, filter)
        // A failure of this task is only logged. The receiver stays registered.
        val task = y3.h_2(application).b(1, y3.i_2())
        (task as e_2<*>).d(q4.f_2.a) { exception -> exception.printStackTrace() }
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
        // Resend uses the latest entered code and skips an empty one. Send clicks pass true
        // instead of false.
        view.resendClicks()
                .doOnNext { view.hideKeyboard() }
                .withLatestFrom(view.codeChanges()) { c, p -> Pair(c, p) }
                .filter { it.second.isNotEmpty() }
                .compose(bindToView())
                .subscribe { pair ->
                    onViewReady { sendCode(pair.second, false) }
                }
        view.sendClicks()
                .compose(bindToView())
                .subscribe({ code ->
                    onViewReady { sendCode(code, true) }
                }, Throwable::printStackTrace)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without this, the application keeps the receiver after the presenter is gone.
        application.unregisterReceiver(smsReceiver)
    }
    //endregion

    //region Sms processing
    private val smsReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Other actions are ignored. A missing status matches neither branch, so nothing
            // happens.
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent?.action) {
                val extras = intent.extras
                val status = extras?.get(SmsRetriever.EXTRA_STATUS) as? Status
                when (status?.statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        a_2.c("Sms receiver: SUCCESS")
                        // Get SMS message contents
                        val message = extras?.get(SmsRetriever.EXTRA_SMS_MESSAGE) as String
                        // Takes the first seven digits in a row, e.g. "123456789" gives "1234567".
                        // With no match, null reaches showToast.
                        val code = Regex("(\\d{7})").find(message)?.value

                        onViewReady { showToast(code) }
                    }
                    CommonStatusCodes.TIMEOUT -> {
                        a_2.c("Sms receiver: TIMEOUT")
                    }
                }
            }
        }
    }

    private fun handleError(e: Throwable) {
        e.printStackTrace()
        // Errors that are not HTTP errors are only logged.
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
