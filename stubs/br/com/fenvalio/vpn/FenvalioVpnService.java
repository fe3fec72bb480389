package br.com.fenvalio.vpn;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the companion VPN app (package br.com.fenvalio.vpn), another program: its bound
 * service answers br.com.fenvalio.vpn.ipc.IFenvalioVpnService. Transaction 1 (enroll) takes a tailnet
 * profile (JSON with tailnetJoinKey, tailnetLoginServer and tailnetNodeName) and keeps it;
 * transaction 2 (removeProfile) forgets the profile of the named node. Each answers whether it did.
 */
public final class FenvalioVpnService extends Service {
    public static final String DESCRIPTOR = "br.com.fenvalio.vpn.ipc.IFenvalioVpnService";
    /** The profile the app handed over, or null. */
    public JSONObject profile;

    private final Binder binder = new Binder() {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != FIRST_CALL_TRANSACTION && code != FIRST_CALL_TRANSACTION + 1) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            String argument = data.readString();
            boolean done;
            if (code == FIRST_CALL_TRANSACTION) {
                done = enroll(argument);
            } else {
                done = profile != null && profile.optString("tailnetNodeName").equals(argument);
                if (done) {
                    profile = null;
                }
            }
            reply.writeNoException();
            reply.writeInt(done ? 1 : 0);
            return true;
        }
    };

    private boolean enroll(String json) {
        try {
            JSONObject candidate = new JSONObject(String.valueOf(json));
            if (candidate.optString("tailnetJoinKey").isEmpty() || candidate.optString("tailnetLoginServer").isEmpty()
                    || candidate.optString("tailnetNodeName").isEmpty()) {
                return false;
            }
            profile = candidate;
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
