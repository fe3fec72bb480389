/*
 * Connects FileCleaner to a bound IVpnService and reports the outcome through callback.V. On
 * connection it stores the service, or null for a null binder, in owner.service and passes that
 * same value to V. A lost or dead binding clears owner.service and owner.bound.
 */
package app.model;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import ipc.IVpnService;
import ipc.VpnServiceProxy;
import ipc.VpnServiceStub;

public final class VpnServiceConnection implements ServiceConnection {
    public final FileCleaner owner;
    public final R2.m_2 callback;

    public VpnServiceConnection(FileCleaner fileCleaner, R2.m_2 continuation) {
        this.owner = fileCleaner;
        this.callback = continuation;
    }

    @Override
    public final void onBindingDied(ComponentName componentName) {
        // A dead binding only resets the owner; the callback is not called here.
        onServiceDisconnected(componentName);
    }

    @Override
    public final void onNullBinding(ComponentName componentName) {
        onServiceDisconnected(componentName);
        // After the owner is reset, the callback is resumed with null, because onServiceConnected
        // does not follow a null binding.
        this.callback.V(null);
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        FileCleaner owner = this.owner;
        int transactionCode = VpnServiceStub.transactionCode;
        IVpnService service;
        if (iBinder == null) {
            service = null;
        } else {
            // Use the local implementation when bound in-process, else wrap the binder in a proxy.
            IInterface localInterface = iBinder.queryLocalInterface("br.com.fenvalio.vpn.ipc.IFenvalioVpnService");
            if (localInterface != null && localInterface instanceof IVpnService) {
                service = (IVpnService) localInterface;
            } else {
                VpnServiceProxy proxy = new VpnServiceProxy();
                proxy.remote = iBinder;
                service = proxy;
            }
        }
        owner.service = service;
        // V gets owner.service just as assigned, so the callback and the owner hold the same
        // instance.
        this.callback.V(this.owner.service);
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        this.owner.service = null;
        this.owner.bound = false;
    }
}
