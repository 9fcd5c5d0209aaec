/*
 * Holds the ConnectingState only through a weak reference, so a sign-in that is still outstanding
 * does not keep the state alive. When sign-in completes, a SignInResponseTask with the response is
 * posted as message 1 to the state manager's handler e.
 */
package app.signin;

import com.google.android.gms.signin.internal.zak;

import java.lang.ref.WeakReference;

public final class SignInResponseCallback extends callback.SignInCallbacksBase {
    public final WeakReference<ConnectingState> clientRef;

    public SignInResponseCallback(final ConnectingState client) {
        this.clientRef = new WeakReference<>(client);
    }

    @Override
    public final void onSignInComplete(final zak zak) {
        final ConnectingState client = this.clientRef.get();
        // The state has already been reclaimed, so the response is dropped.
        if (client == null) {
            return;
        }
        final com.google.android.gms.common.api.internal.h_2 state = client.stateManager;
        state.e.sendMessage(state.e.obtainMessage(1, new SignInResponseTask(client, client, zak)));
    }
    
}
