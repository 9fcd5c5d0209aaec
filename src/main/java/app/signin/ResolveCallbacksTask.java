/*
 * Works out the set of scopes for the connection and hands it to every queued callback. It runs
 * under the lock of the LockedClientTask base class.
 */
package app.signin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class ResolveCallbacksTask extends LockedClientTask {
    public final ArrayList<com.google.android.gms.common.api.a_2.f_2> callbacks;
    public final ConnectingState host;

    public ResolveCallbacksTask(final ConnectingState host, final ArrayList<com.google.android.gms.common.api.a_2.f_2> callbacks) {
        super(host, null);
        this.host = host;
        this.callbacks = callbacks;
    }

    @Override
    public final void execute() {
        final ConnectingState host = this.host;
        final ApiClientImpl clientImpl = host.stateManager.m;
        Set scopes;
        // Without client settings, the scope set is empty.
        if (host.clientSettings == null) {
            scopes = Collections.emptySet();
        } else {
            // The scopes are copied, so the additions below do not change clientSettings.
            scopes = new HashSet<>(host.clientSettings.scopes);
            final Map apiSettings = host.clientSettings.apiSettings;
            // Settings of APIs that are not among the connected clients are added as well.
            for (com.google.android.gms.common.api.a_2 api : (Set<com.google.android.gms.common.api.a_2>) apiSettings.keySet()) {
                // Adds the scopes of each configured API whose key b is not in stateManager.g. A
                // null entry in apiSettings throws a NullPointerException.
                if (!host.stateManager.g.containsKey(api.b)) {
                    scopes.addAll(Objects.requireNonNull((settings.ClientConfig.ApiScopes) apiSettings.get(api)).scopes);
                }
            }
        }
        // The set is stored on clientImpl before the loop, so each callback receives this same
        // set, read back from stateManager.m.
        clientImpl.scopes = scopes;
        final ArrayList<com.google.android.gms.common.api.a_2.f_2> callbacks = this.callbacks;

        for (int size = callbacks.size(), i = 0; i < size; ++i) {
            ((com.google.android.gms.common.api.a_2.f_2)callbacks.get(i)).h(this.host.accessor, this.host.stateManager.m.scopes);
        }
    }
    
}
