/*
 * Marshals each IVpnService call into a binder transaction with the layout the stub decodes: the
 * interface token and one string, then a reply holding the exception status and an int.
 */
package ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Client side of {@link IVpnService} over a binder of the companion app's process. */
public final class VpnServiceProxy implements IVpnService {
    /**
     * Must hold the companion's binder before any call.
     */
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public boolean enroll(String profile) throws RemoteException {
        return call(VpnServiceStub.transactionCode, profile);
    }

    @Override
    public boolean removeProfile(String name) throws RemoteException {
        // One above enroll's code, which matches the stub's dispatch.
        return call(VpnServiceStub.transactionCode + 1, name);
    }

    private boolean call(int code, String argument) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(VpnServiceStub.DESCRIPTOR);
            data.writeString(argument);
            remote.transact(code, data, reply, 0);
            // A failure on the service side is rethrown here.
            reply.readException();
            // Any nonzero int counts as true; the finally block recycles both parcels even when
            // readException throws.
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
