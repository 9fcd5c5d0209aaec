package app.billing;

import android.app.Application;
import android.util.Log;

import java.util.List;
import java.util.concurrent.ExecutorService;

import app.common.ViewExtensions;

import billinginternal.BillingServiceConnection;
import billinginternal.PurchasesListener;
import billinglog.BillingLogger;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientImpl;

import rx.ReactiveCreate;
import rx.ReactiveSource;

/**
 * Creates billing clients bound to the application and tears them down again.
 */
public final class BillingManager {

    public final Application application;

    public BillingManager(Application application) {
        this.application = application;
    }

    /**
     * Product SKUs in a fixed order. Each entry is a separate product ID, so changing one changes
     * which product is meant.
     */
    public static final List<String> PRODUCT_SKUS =
            ViewExtensions.listOf(new String[]{
                    "cz.bazos.top1",
                    "cz.bazos.top2",
                    "cz.bazos.top3",
                    "cz.bazos.top4",
                    "cz.bazos.top5",
                    "cz.bazos.top6",
                    "cz.bazos.top7"
            });

    /**
     * Throws IllegalArgumentException when the manager was built without an application. Every
     * call returns a new client that reports purchases to the given listener.
     */
    public final BillingClient newBillingClient(PurchasesListener listener) {
        Application application = this.application;
        if (application == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        return new BillingClientImpl(null, true, application, listener);
    }

    /**
     * Each call wraps a new query task for the given client, so sources do not share a task.
     */
    public final ReactiveSource observeBilling(BillingClient billingClient) {
        BillingQueryTask queryTask = new BillingQueryTask(billingClient, 1);
        return new ReactiveCreate(queryTask);
    }

    /**
     * Nothing happens unless the client is ready, and then the closed marker in finally is not set
     * either.
     */
    public final void endConnection(BillingClient billingClient) {
        if (billingClient.isReady()) {
            BillingClientImpl bClient = ((BillingClientImpl) billingClient);

            try {
                bClient.d.y();
                if (bClient.g != null) {
                    BillingServiceConnection connection = bClient.g;
                    // The listener is cleared and the disconnected flag set together under the
                    // connection's lock.
                    synchronized (connection.lock) {
                        connection.listener = null;
                        connection.disconnected = true;
                    }
                }
                // Unbinding runs only when both fields are set. Clearing the connection field
                // afterwards makes a repeated call skip it.
                if (bClient.g != null && bClient.f != null) {
                    int level = BillingLogger.level;
                    Log.isLoggable("BillingClient", 2);
                    bClient.e.unbindService(bClient.g);
                    bClient.g = null;
                }
                bClient.f = null;
                ExecutorService executorService = bClient.q;
                if (executorService != null) {
                    // shutdownNow interrupts running tasks and drops queued ones.
                    executorService.shutdownNow();
                    bClient.q = null;
                }
            } catch (Exception e) {
                int capacity = String.valueOf(e).length() + 48;
                new StringBuilder(capacity);
                int level = BillingLogger.level;
                Log.isLoggable("BillingClient", 5);
            } finally {
                // 3 marks the client as closed
                bClient.a = 3;
            }
        }
    }
}
