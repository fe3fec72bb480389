/*
 * Manages one binding to a service in another app and uses it to remove a named profile. cleanup
 * drives the whole path: upload returns the cached service or, holding lock, calls bind to make
 * the binding; cleanup then calls removeProfile and finally unbind. lock serializes upload and
 * unbind, so a binding is not dropped while another caller is making one. bind takes no lock
 * itself; in the code here it is reached only from upload, which holds it.
 */
package app.model;

import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;
import android.util.Log;

import ipc.IVpnService;
import ipc.VpnServiceStub;

/**
 * Client of the companion VPN app (package br.com.fenvalio.vpn): binds its service, hands it the
 * tailnet profile that pairing returned and has it forget the profile on logout. service and bound
 * are kept by VpnServiceConnection; lock lets one caller at a time bind or unbind.
 */
public final class FileCleaner {
    public final Context context;
    /**
     * Created unlocked. It is taken by upload and unbind, never by bind.
     */
    public final kotlinx.coroutines.sync.Mutex lock = kotlinx.coroutines.sync.MutexKt.Mutex(false);
    /**
     * Set by bind before bindService is called, so unbind passes the same connection object back
     * to unbindService.
     */
    public VpnServiceConnection connection;
    public IVpnService service;
    /**
     * Holds the return of the last bindService call. unbind calls unbindService only while it is
     * true, and clears it first.
     */
    public boolean bound;

    public FileCleaner(Context context) {
        this.context = context;
    }

    /** Binds the companion's service; resumes with it, or with null when the app is missing. */
    public final Object bind(A2.c_2 continuation) {
        BindContinuation c;
        // A continuation of this type with the sign bit set is a resume into this method. Anything
        // else starts a new call with a fresh BindContinuation; the same pattern opens every
        // suspending method here.
        if (continuation instanceof BindContinuation && (((BindContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            c = (BindContinuation) continuation;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new BindContinuation(this, continuation);
        }
        Object result = c.result;
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (c.label) {
            case 0:
                n3.y_2.w(result);
                // Label 1 is set before waiting, so when the continuation is resumed, case 1
                // returns the value delivered.
                c.label = 1;
                R2.h_2 waiter = new R2.h_2(1, kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(c));
                waiter.initCancellability();
                VpnServiceConnection connection = new VpnServiceConnection(this, waiter);
                this.connection = connection;
                Intent intent = new Intent(VpnServiceStub.DESCRIPTOR).setPackage("br.com.fenvalio.vpn");
                this.bound = this.context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
                // Nothing answers the intent: the app is not installed.
                if (!this.bound) {
                    Log.w("FileCleaner", "companion VPN app not installed");
                    // A failed bindService is followed by no connection callback, so null is
                    // handed to the waiter here and the caller gets null instead of waiting.
                    waiter.V(null);
                }
                // When the value is already there, for example null after a failed bind, it is
                // returned at once instead of suspending.
                result = waiter.getResult();
                if (result == suspended) {
                    return suspended;
                }
                return result;
            case 1:
                n3.y_2.w(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /** Drops the binding, if any, once no other caller holds the lock. */
    public final Object unbind(A2.c_2 continuation) {
        UnbindContinuation c;
        if (continuation instanceof UnbindContinuation && (((UnbindContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            c = (UnbindContinuation) continuation;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new UnbindContinuation(this, continuation);
        }
        Object result = c.result;
        switch (c.label) {
            case 0:
                n3.y_2.w(result);
                c.label = 1;
                // Suspends until no other caller holds lock. On resume, case 1 falls through to
                // the same release code.
                if (this.lock.lock(null, c) == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                break;
            case 1:
                n3.y_2.w(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        try {
            if (this.bound) {
                // bound is cleared before unbindService, so an exception from it does not leave
                // the flag set. The finally block releases lock either way.
                this.bound = false;
                this.context.unbindService(this.connection);
            }
            // service is cleared even when nothing was bound, so the next upload binds again.
            this.service = null;
        } finally {
            this.lock.unlock(null);
        }
        return u2.m_2.a;
    }

    /** The companion's service, bound under the lock when there is no live binding yet. */
    public final Object upload(A2.c_2 continuation) {
        UploadContinuation c;
        if (continuation instanceof UploadContinuation && (((UploadContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            c = (UploadContinuation) continuation;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new UploadContinuation(this, continuation);
        }
        Object result = c.result;
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        kotlinx.coroutines.sync.Mutex lock;
        FileCleaner worker;
        switch (c.label) {
            case 0:
                n3.y_2.w(result);
                lock = this.lock;
                c.lock = lock;
                c.worker = this;
                c.label = 1;
                if (lock.lock(null, c) == suspended) {
                    return suspended;
                }
                worker = this;
                break;
            case 1:
                worker = c.worker;
                lock = c.lock;
                n3.y_2.w(result);
                break;
            case 2:
                lock = c.lock;
                try {
                    n3.y_2.w(result);
                } finally {
                    lock.unlock(null);
                }
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        IVpnService service = worker.service;
        if (service != null) {
            lock.unlock(null);
            return service;
        }
        // The lock stays held while the binding is made.
        c.lock = lock;
        c.worker = null;
        // Label 2 makes the resume from bind go to case 2, which releases lock and returns the
        // bound service or null.
        c.label = 2;
        Object bound;
        try {
            // bind wraps this continuation in its own BindContinuation, since its instanceof check
            // fails for an UploadContinuation.
            bound = worker.bind(c);
        } catch (Throwable thrown) {
            // A throw from bind before it suspends would otherwise leave lock held for good.
            lock.unlock(null);
            throw thrown;
        }
        if (bound == suspended) {
            return suspended;
        }
        lock.unlock(null);
        return bound;
    }

    /** Has the companion forget the profile of tailnet node name, then unbinds. */
    public final Object cleanup(String name, y2.c_2 continuation) {
        CleanupContinuation c;
        if (continuation instanceof CleanupContinuation && (((CleanupContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            c = (CleanupContinuation) continuation;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new CleanupContinuation(this, continuation);
        }
        Object result = c.result;
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (c.label) {
            case 0:
                n3.y_2.w(result);
                // name is kept in the continuation because upload may suspend, and the parameter
                // is lost on resume.
                c.name = name;
                c.label = 1;
                result = upload(c);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                name = c.name;
                n3.y_2.w(result);
                break;
            case 2:
                n3.y_2.w(result);
                return u2.m_2.a;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        IVpnService service = (IVpnService) result;
        // A null service, as when the other app is missing, or a null name skips removeProfile,
        // but unbind still runs.
        if (service != null && name != null) {
            try {
                service.removeProfile(name);
            } catch (RemoteException e) {
                Log.w("FileCleaner", "removeProfile failed", e);
            }
        }
        c.name = null;
        // Label 2 sends the resume from unbind straight to the final return.
        c.label = 2;
        if (unbind(c) == suspended) {
            return suspended;
        }
        return u2.m_2.a;
    }
}
