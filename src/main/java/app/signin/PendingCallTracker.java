/*
 * Tracks calls that are still open so they can all be failed with one Status. Pending results and
 * task sources are kept in two maps. Each Boolean value marks whether that call is failed even
 * when not failing everything.
 */
package app.signin;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import tasks.ResultTaskSource;

public final class PendingCallTracker {
    public final Map<BasePendingResult<?>, Boolean> pendingResults;
    public final Map<ResultTaskSource<?>, Boolean> pendingApiCalls;

    public PendingCallTracker() {
        // Weak keys let finished results that nobody references drop out by themselves. The
        // synchronized wrappers guard against changes from other threads.
        this.pendingResults = Collections.synchronizedMap(new WeakHashMap<BasePendingResult<?>, Boolean>());
        this.pendingApiCalls = Collections.synchronizedMap(new WeakHashMap<ResultTaskSource<?>, Boolean>());
    }

    // Fails every tracked call when failAll is set, otherwise only those flagged true.
    public final void failPending(final boolean failAll, final Status status) {
        HashMap<BasePendingResult<?>, Boolean> entryMap = null;
        // A snapshot is copied under the map's own monitor. This way iteration cannot race with
        // removals, such as PendingResultRemover's, and the completion callbacks run outside the
        // lock.
        synchronized (this.pendingResults) {
            entryMap = new HashMap<BasePendingResult<?>, Boolean>(this.pendingResults);
        }
        HashMap<ResultTaskSource<?>, Boolean> entryMap2 = null;
        synchronized (this.pendingApiCalls) {
            entryMap2 = new HashMap<ResultTaskSource<?>, Boolean>(this.pendingApiCalls);
        }
        for (final Map.Entry<BasePendingResult<?>, Boolean> entry : entryMap.entrySet()) {
            // For example, with failAll false, only entries stored as true are completed; entries
            // stored as false stay pending.
            if (failAll || entry.getValue()) {
                ((BasePendingResult<Status>)entry.getKey()).d(status);
            }
        }
        for (final Map.Entry<ResultTaskSource<?>, Boolean> entry2 : entryMap2.entrySet()) {
            if (failAll || entry2.getValue()) {
                // Task sources are failed with an ApiException that wraps the same status.
                entry2.getKey().setException(new ApiException(status));
            }
        }
    }
    
}
