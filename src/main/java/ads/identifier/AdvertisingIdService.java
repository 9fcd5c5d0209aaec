/*
 * Binder interface for fetching an advertising identifier, and whether ad tracking is limited,
 * from a remote service.
 */
package ads.identifier;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdvertisingIdService extends IInterface {

    String getAdvertisingId() throws RemoteException;

    boolean isAdTrackingLimited(boolean defaultValue) throws RemoteException;
}
