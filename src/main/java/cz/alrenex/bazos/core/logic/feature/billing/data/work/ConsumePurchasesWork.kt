/*
 * Consumes, in the background, every purchase that billingClient.restoreTransactions returns,
 * handing each to ConsumePurchaseUseCase. doWork stops with failure once the attempt count passes
 * 30. Otherwise it runs the whole pass inside RetryGuard and a 15-second timeout. A failing
 * purchase is logged with the attempt number and order id, then rethrown. A CancellationException
 * that reaches doWork is logged on API 31 and up, at a level chosen by stopReason, and is always
 * rethrown.
 */
package cz.alrenex.bazos.core.logic.feature.billing.data.work

import android.content.Context
import android.os.Build
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import billing.BillingClientWrapper
import billing.ConsumablePurchase
import errors.LogException
import kotlinx.coroutines.withTimeout
import logging.appLogger
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import purchase.ConsumePurchaseUseCase
import retry.RetryGuard
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.seconds

class ConsumePurchasesWork(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params), KoinComponent {

    /**
     * Both dependencies are resolved lazily from Koin on first access. The companion's
     * consumePurchase reaches purchaseUseCase through the worker instance it is passed.
     */
    private val purchaseUseCase by inject<ConsumePurchaseUseCase>(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val billingClient by inject<BillingClientWrapper>(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val retryGuard = RetryGuard(23)

    override suspend fun doWork(): Result = try {
        // The work gives up once it has been attempted more than 30 times
        if (runAttemptCount <= 30) {
            retryGuard.runGuarded {
                // The timeout bounds the whole restore-and-consume pass, not each single purchase.
                withTimeout(CONSUME_TIMEOUT) {
                    appLogger.debug(null) { "Consuming all successful purchases from history." }

                    // Purchases are consumed one at a time in the returned order. An exception
                    // rethrown by consumePurchase ends the loop, so the remaining purchases are
                    // not consumed in this run.
                    billingClient.restoreTransactions().forEach { purchase ->
                        consumePurchase(this@ConsumePurchasesWork, billingClient, purchase)
                    }

                    appLogger.debug(null) { "All successful purchases have been consumed." }
                    Result.success()
                }
            }
        } else {
            Result.failure()
        }
    } catch (ex: CancellationException) {
        // stopReason exists only from API 31, so on older versions the cancellation is rethrown
        // without being logged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Some stop reasons are expected and are only logged as warnings
            when (stopReason) {
                3, 10, 11 -> appLogger.warning(LogException(ex, stopReason))
                else -> appLogger.error(LogException(ex, stopReason))
            }
        }
        throw ex
    }

    companion object {
        private const val INITIAL_ATTEMPT = 0
        private val CONSUME_TIMEOUT = 15.seconds

        private suspend fun consumePurchase(
            worker: ConsumePurchasesWork,
            client: BillingClientWrapper,
            purchase: ConsumablePurchase,
        ) {
            try {
                appLogger.debug(null) { "Consuming $purchase" }
                worker.purchaseUseCase.consume(client, purchase)
                appLogger.debug(null) { "Consumed $purchase" }
            } catch (t: Throwable) {
                // Cancellation passes through untouched, so it is never logged as a consumption
                // error.
                if (t is CancellationException) throw t
                val message = "Purchase consumption failed (attempt ${worker.runAttemptCount}) for orderId: ${purchase.orderId}"
                appLogger.error(RuntimeException(message, t))
                throw t
            }
        }
    }
}
