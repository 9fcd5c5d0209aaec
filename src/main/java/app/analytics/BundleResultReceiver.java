/*
 * Passes one Bundle from a delivering thread to a waiting thread. P stores the bundle and wakes a
 * waiter, and awaitBundle blocks for a bounded time until one arrives. Both sides lock on
 * bundleRef, which also guards the ready flag. getTypedValue then takes the "r" entry out of the
 * bundle as a requested type.
 */
package app.analytics;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;

public final class BundleResultReceiver extends com.google.android.gms.internal.measurement.n_2 {
    public final AtomicReference<Bundle> bundleRef = new AtomicReference<>();
    /**
     * Set under the bundleRef lock once a bundle is delivered, and never reset, so any later
     * awaitBundle returns at once without waiting.
     */
    public boolean ready;

    /**
     * Gives null for a null bundle or a missing "r" entry; an entry of another type rethrows the
     * ClassCastException.
     */
    public static final <T> T getTypedValue(Bundle bundle, Class<T> type) {
        if (bundle == null) {
            return null;
        }
        Object obj = bundle.get("r");
        if (obj == null) {
            return null;
        }
        try {
            return type.cast(obj);
        } catch (ClassCastException e) {
            String.format("Unexpected object type. Expected, Received: %s, %s", type.getCanonicalName(), obj.getClass().getCanonicalName());
            throw e;
        }
    }

    @Override
    public final void P(Bundle bundle) {
        AtomicReference<Bundle> atomicReference = this.bundleRef;
        synchronized (atomicReference) {
            try {
                atomicReference.set(bundle);
                this.ready = true;
            } finally {
                // notify wakes only one thread blocked in awaitBundle; others keep waiting until
                // their timeout.
                this.bundleRef.notify();
            }
        }
    }

    public final String getStringResult(long j) {
        return getTypedValue(awaitBundle(j), String.class);
    }

    /**
     * Waits only while no bundle has arrived. As with Object.wait, j of 0 waits with no time
     * limit. A timeout with nothing delivered returns the initial null, and an interrupt returns
     * null and clears the thread's interrupt status.
     */
    public final Bundle awaitBundle(long j) {
        AtomicReference<Bundle> atomicReference = this.bundleRef;
        synchronized (atomicReference) {
            if (!this.ready) {
                try {
                    atomicReference.wait(j);
                } catch (InterruptedException unused) {
                    return null;
                }
            }
            return this.bundleRef.get();
        }
    }
}
