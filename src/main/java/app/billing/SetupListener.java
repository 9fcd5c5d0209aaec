/*
 * Bridges a BillingClient connection attempt to an RxJava Completable. A setup response code of 0
 * completes the emitter, and any other code errors it with an IllegalStateException. The
 * Completable therefore reflects only the outcome of setup.
 */
package app.billing;

import kotlin.jvm.internal.Intrinsics;;
import io.reactivex.CompletableEmitter;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

public final class SetupListener implements BillingClientStateListener {
    public final CompletableEmitter emitter;

    public SetupListener(CompletableEmitter completableEmitter) {
        this.emitter = completableEmitter;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        if (billingResult.getResponseCode() == 0 /* OK */) emitter.onComplete();
        else emitter.onError(new IllegalStateException("Cant connect"));
    }

    @Override
    public void onBillingServiceDisconnected() {

    }
}
