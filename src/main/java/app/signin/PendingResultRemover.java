/*
 * Takes a finished pending result out of the tracker's weak map when its status callback fires, so
 * a later failPending no longer touches it.
 */
package app.signin;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class PendingResultRemover implements results.PendingCall.StatusCallback {
    public final BasePendingResult result;
    public final PendingCallTracker tracker;

    public PendingResultRemover(final PendingCallTracker tracker, final BasePendingResult result) {
        this.tracker = tracker;
        this.result = result;
    }

    @Override
    public final void onComplete(final Status status) {
        tracker.pendingResults.remove(this.result);
    }
    
}
