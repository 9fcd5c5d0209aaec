/*
 * Runs as a WorkManager background job that fetches the active purchases from the repository and
 * consumes each one through the billing manager in parallel, all under one 15-second limit. A run
 * succeeds only when every consumption finishes. Other failures ask WorkManager to retry, while
 * cancellation is rethrown. Each purchase attempt is logged with the attempt number.
 */
package cz.alrenex.bazos.newstructure.feature.billing.data.work

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import billing.BillingManager
import billing.PurchaseRepository

import java.util.concurrent.CancellationException

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withTimeout

import logging.Logger

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class ConsumePurchasesWork(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params),
    KoinComponent {
    /**
     * Both dependencies are resolved lazily from Koin on first use, not when WorkManager
     * constructs the worker.
     */
    private val billingClient by inject<BillingManager>()
    private val purchaseRepository by inject<PurchaseRepository>()

    // Decides whether a failed run is retried or its error is rethrown
    private val retryPolicy: (Throwable) -> Boolean = { it !is CancellationException }

    override suspend fun doWork(): Result =
        if (runAttemptCount <= 30) {
            try {
                withTimeout(CONSUME_TIMEOUT) {
                    purchaseRepository
                        .fetchActivePurchases()
                        .map { async { consumePurchase(it.purchaseToken, it.originalOrderId) } }
                        .awaitAll()
                }
                Result.success()
            } catch (e: Throwable) {
                if (retryPolicy(e)) Result.retry() else throw e
            }
        } else {
            Result.retry()
        }

    private suspend fun consumePurchase(purchaseToken: String, orderId: String) {
        try {
            Logger.log("Executing purchase consumption (attempt $runAttemptCount) with orderId: $orderId")

            billingClient.consumePurchase(purchaseToken, orderId)

            Logger.log("Purchase consumption succeeded (attempt $runAttemptCount) for orderId: $orderId")
        } catch (e: Throwable) {
            // Cancellation passes through unlogged, so a cancelled job is not reported as a failed
            // consumption.
            if (e is CancellationException) {
                throw e
            }
            Logger.logError(
                RuntimeException(
                    "Purchase consumption failed (attempt $runAttemptCount) for orderId: $orderId",
                    e,
                ),
            )
            // This is rethrown so that awaitAll in doWork sees the failure and the run ends in
            // retry.
            throw e
        }
    }

    private companion object {
        private val CONSUME_TIMEOUT = 15.toDuration(DurationUnit.SECONDS)
    }
}
