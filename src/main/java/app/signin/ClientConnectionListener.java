/*
 * Handles connection events of the sign-in client for one ConnectingState. A failed connection
 * either drops sign-in and keeps connecting, or is reported as a failure. A successful connection
 * starts sign-in with a callback that points back to the same state. Failure handling runs while
 * holding the state's lock.
 */
package app.signin;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import support.ConstructorMarker;

import java.util.Objects;

public final class ClientConnectionListener implements com.google.android.gms.common.api.c_2.b_2, com.google.android.gms.common.api.c_2.c_3 {
    public final ConnectingState client;
    public ClientConnectionListener(final ConnectingState client, final ConstructorMarker marker) {
        this.client = client;
    }

    @Override
    public final void o(final int n) {
        // Suspension is ignored here.
        return;
    }

    @Override
    public final void r(final ConnectionResult connectionResult) {
    	this.client.lock.lock();
    	try {
    		Label_0037: {
    			// Only when sign-in is optional and K() is false does it clear sign-in and go on
    			// connecting; every other result goes to onFailure.
    			if (!this.client.signInOptional || connectionResult.K()) {
    				break Label_0037;
    			}
    			this.client.clearSignIn();
    			this.client.continueConnecting();
    			return;
    		}
    		this.client.onFailure(connectionResult);
    	}
    	finally {
    		this.client.lock.unlock();
    	}
    }
    
    @Override
    public final void w(final Bundle bundle) {
    	// Both clientSettings and signInClient must already be set, or a NullPointerException with
    	// message "null reference" is thrown.
    	Objects.requireNonNull(this.client.clientSettings, "null reference");
    	auth.RemoteSignInClient signInClient = this.client.signInClient;
    	Objects.requireNonNull(signInClient, "null reference");
    	signInClient.startSignIn(new SignInResponseCallback(this.client));
    }
    
}
