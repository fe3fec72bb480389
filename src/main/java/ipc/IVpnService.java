package ipc;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The companion VPN app's interface (descriptor br.com.fenvalio.vpn.ipc.IFenvalioVpnService): it
 * takes the tailnet profile that pairing returned and forgets it again on logout.
 */
public interface IVpnService extends IInterface {
    /** Hands over the profile (JSON with the provider and tailnet fields); true when the app took it. */
    boolean enroll(String profile) throws RemoteException;

    /** Forgets the profile of the named tailnet node; true when one was removed. */
    boolean removeProfile(String name) throws RemoteException;
}
