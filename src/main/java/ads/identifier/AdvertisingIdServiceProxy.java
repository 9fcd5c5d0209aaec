/*
 * Client-side proxy that calls a remote advertising-ID service over a Binder. Each call writes the
 * interface token into a fresh Parcel, sends it with a numeric transaction code through transact,
 * and reads the reply. transact recycles the request Parcel, while the caller reads and recycles
 * the reply.
 */
package ads.identifier;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdServiceProxy implements AdvertisingIdService, IInterface {

    public final IBinder binder;

    public AdvertisingIdServiceProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }

    @Override
    public final String getAdvertisingId() throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        // Code 1 selects the identifier call, and the reply holds one string, which may be null.
        Parcel reply = transact(1, data);
        String id = reply.readString();
        reply.recycle();
        return id;
    }

    @Override
    public final boolean isAdTrackingLimited(boolean defaultValue) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        int flag = ParcelHelper.flag;
        // The argument is always sent as true
        data.writeInt(1);
        // Code 2 selects the tracking-limited query, and a non-zero reply int decodes as true.
        Parcel reply = transact(2, data);
        boolean limited = reply.readInt() != 0;
        reply.recycle();
        return limited;
    }

    /**
     * Sends data synchronously with flags 0 and returns a reply that the caller must recycle.
     * readException rethrows an exception written by the remote side. A RuntimeException recycles
     * the reply before it propagates, and data is recycled on every path.
     */
    public final Parcel transact(int code, Parcel data) {
        Parcel reply;
        try {
            reply = Parcel.obtain();
            try {
                try {
                    this.binder.transact(code, data, reply, 0);
                    reply.readException();
                } catch (RuntimeException e) {
                    reply.recycle();
                    throw e;
                }
            } finally {
                data.recycle();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
        return reply;
    }

    // Rethrows checked exceptions such as RemoteException without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
