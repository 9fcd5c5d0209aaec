/*
 * Routes the connection callbacks of two clients into one shared SignInClientManager, chosen by
 * type: 0 for the first client, 1 for the second. Each callback takes the manager's lock and then
 * records a result or handles a suspension. After a result is recorded,
 * SignInClientManager.updateState recomputes the combined state. Suspension is handled in two
 * steps, using the manager's suspended flag, before it is reported to the owner's callbacks.
 */
package app.signin;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import support.ConstructorMarker;

public final class ConnectionStateCallbacks implements ConnectionStateListener {
    public int type;
    public final SignInClientManager owner;
    
    // Any type other than 1 is treated as 0.
    public ConnectionStateCallbacks(SignInClientManager owner, final ConstructorMarker options, int type)
    {
        this.type = type;
        if (type != 1) {
            this.type = 0;
            this.owner = owner;
            return;
        }
        this.type = 1;
        this.owner = owner;
    }
    
    @Override
    public void onConnectionSuspended(int i, final boolean flag) {
    	switch (type) {
            case 0: {
        		this.owner.lock.lock();
            	try {
                    // On the first suspension the flag is set and the first client is asked to
                    // suspend. The next suspension, with the flag already set, reports to the
                    // owner's callbacks, then clears the flag and both stored results.
                    if (this.owner.suspended) {
                        this.owner.suspended = false;
                        this.owner.callbacks.onConnectionSuspended(i, flag);
                        this.owner.firstResult = null;
                        this.owner.secondResult = null;
                    }
                    else {
                        this.owner.suspended = true;
                        this.owner.firstClient.suspendConnection(i);
                    }
            	}
            	finally {
                    this.owner.lock.unlock();            		
            	}
            	break;
            }
            default: {
            this.owner.lock.lock();
        	try {
        		final SignInClientManager owner = this.owner;
        		// If the first client already has a result with L() true and no suspension is
        		// pending, only the second client is suspended. The call returns early, so
        		// callbacks are not told and results are kept.
        		if (!owner.suspended && owner.firstResult != null) {
            		final ConnectionResult result = owner.firstResult;
            		if (result.L()) {
                        this.owner.suspended = true;
                        this.owner.secondClient.suspendConnection(i);
                        return;
            		}
        		}
                // Reached when the flag was already set, when firstResult is null, or when L() is
                // false. The suspension is then reported and both results are reset.
                this.owner.suspended = false;
                this.owner.callbacks.onConnectionSuspended(i, flag);
                this.owner.firstResult = null;
                this.owner.secondResult = null;
        	}        	
        	finally {
                this.owner.lock.unlock();
        	}
        	break;
            }
		}
    }
    
    @Override
    public void onConnectionFailed(final ConnectionResult result) {
		switch(type) {
		case 0: {
            this.owner.lock.lock();
    	    try {
                // Only this client's slot changes; updateState reads both slots to decide what
                // comes next.
                this.owner.firstResult = result;
                SignInClientManager.updateState(this.owner);
    	        return;
    	    }
    	    finally {
                this.owner.lock.unlock();
    	    }
    	}
		default: {
            this.owner.lock.lock();
    	    try {
                this.owner.secondResult = result;
                SignInClientManager.updateState(this.owner);
    	        return;
    	    }
    	    finally {
                this.owner.lock.unlock();
    	    }
    	}
		}
    }
    
    @Override
    public void onConnected(final Bundle bundle) {
		switch (type) {
            case 0: {
            	this.owner.lock.lock();
            	try {
                    // Connecting records the shared ConnectionResult.s instance as the first
                    // client's result.
                    this.owner.firstResult = com.google.android.gms.common.ConnectionResult.s;
                    SignInClientManager.updateState(this.owner);
            	}
            	finally {
                    this.owner.lock.unlock();
            	}
            	break;
            }
            default: {
                this.owner.lock.lock();
            	try {
                    final SignInClientManager owner = this.owner;
                    // The first hint seen becomes the stored bundle, even if it is null. Later
                    // non-null hints are merged into it, so on a repeated key the newer value
                    // wins. A non-null hint that arrives after a null one was stored is dropped.
                    if (owner.connectionHint == null) {
                        owner.connectionHint = bundle;
                    }
                    else if (bundle != null) {
                        owner.connectionHint.putAll(bundle);
                    }
                    // The hint is merged before the result is recorded, so updateState already
                    // sees it.
                    this.owner.secondResult = ConnectionResult.s;
                    SignInClientManager.updateState(this.owner);
            	}
            	finally {
                    this.owner.lock.unlock();
            	}
            break;
            }
		}    	
    }
    
}
