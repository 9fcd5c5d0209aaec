/*
 * Decides which heartbeat kinds are due for a given tag by asking a HeartbeatStore, obtained from
 * storeProvider, about that tag and about the fire-global entry, and reports the pair of answers
 * as one status code.
 */
package app.heartbeat;

import a6.e_2;
import a6.n_2;

import android.content.Context;

import e7.a_2;

import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class HeartbeatController implements HeartbeatInfo {
    public a_2<HeartbeatStore> storeProvider;
    public static final int DEFAULT_STATE = 0;

    public HeartbeatController(Context context, Set<HeartbeatCallback> set) {
        n_2 lazyStore = new n_2<>(new e_2(context));
        new ThreadPoolExecutor(0, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue(), HeartbeatThreadFactory.INSTANCE);
        this.storeProvider = lazyStore;
    }

    @Override // app.heartbeat.HeartbeatInfo
    public int getStatus(String str) {
        // One timestamp is taken and used for both checks, so the tag and the global entry are
        // judged at the same instant.
        long currentTimeMillis = System.currentTimeMillis();
        boolean tagAllowed = this.storeProvider.get().checkAndRecord(str, currentTimeMillis);
        HeartbeatStore heartbeatStore2 = this.storeProvider.get();
        boolean globalAllowed;
        // The global check runs while holding the store's monitor.
        synchronized (heartbeatStore2) {
            globalAllowed = heartbeatStore2.checkAndRecord("fire-global", currentTimeMillis);
        }
        // 4: tag and global heartbeat due, 3: global only, 2: tag only, 1: none
        if (tagAllowed && globalAllowed) {
            return 4;
        }
        // Example: a tag check of false and a global check of true skip the first branch and
        // return 3.
        return globalAllowed ? 3 : tagAllowed ? 2 : 1;
    }
}
