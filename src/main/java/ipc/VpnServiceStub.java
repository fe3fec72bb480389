/*
 * Receives the two IVpnService transactions and checks the interface token. It reads the single
 * string argument, calls enroll or removeProfile, and writes a no-exception header followed by 1
 * or 0.
 */
package ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Service side of {@link IVpnService}: decodes each transaction and calls the implementation. */
public abstract class VpnServiceStub extends Binder implements IVpnService {
    public static final String DESCRIPTOR = "br.com.fenvalio.vpn.ipc.IFenvalioVpnService";
    /** Code of enroll; removeProfile follows it. */
    public static final int transactionCode = IBinder.FIRST_CALL_TRANSACTION;

    public VpnServiceStub() {
        // Lets a same-process queryLocalInterface(DESCRIPTOR) return this object instead of a
        // proxy.
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != transactionCode && code != transactionCode + 1) {
            // Any other code, such as the interface query, goes to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        String argument = data.readString();
        boolean done = code == transactionCode ? enroll(argument) : removeProfile(argument);
        // The header comes before the int because the proxy reads them in that order.
        reply.writeNoException();
        reply.writeInt(done ? 1 : 0);
        return true;
    }
}
