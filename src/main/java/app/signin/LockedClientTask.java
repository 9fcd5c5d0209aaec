/*
 * Runs a subclass's execute() while holding the ConnectingState lock. A RuntimeException is not
 * rethrown; it is posted as message 2 to the state manager's handler e.
 */
package app.signin;

import support.ConstructorMarker;

public abstract class LockedClientTask implements Runnable
{
    public final ConnectingState client;
    public LockedClientTask(final ConnectingState client, final ConstructorMarker marker) {
        this.client = client;
    }
    
    public abstract void execute();
    
    @Override
    public void run() {
    	client.lock.lock();
		try {
			// Thread.interrupted() also clears the interrupt flag, so an interrupted run skips
			// execute once.
			if (!Thread.interrupted()) {
				execute();
			}
		} catch (RuntimeException ex) {
            final com.google.android.gms.common.api.internal.h_2 state = this.client.stateManager;
            state.e.sendMessage(state.e.obtainMessage(2, ex));
		} finally {
			client.lock.unlock();
		}
	}
}
