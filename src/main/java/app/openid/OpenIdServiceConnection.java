/*
 * Turns a bound IBinder into an OpenIdInterface, stores it in a shared LockState and wakes a
 * thread waiting on that state's lock. A null binder stores null but still notifies, and
 * disconnection only clears the stored service.
 */
package app.openid;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import shared.LockState;

import openidapi.OpenIdConstants;
import openidapi.OpenIdInterface;
import openidapi.OpenIdProxy;

public final class OpenIdServiceConnection implements ServiceConnection {
    public final LockState holder;

    public OpenIdServiceConnection(LockState lockState) {
        this.holder = lockState;
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        LockState holder = this.holder;
        int stubCode = OpenIdConstants.code;
        OpenIdInterface service;
        if (iBinder == null) {
            service = null;
        } else {
            // When the binder lives in the caller's process, this returns its in-process
            // implementation, which is used directly if it is an OpenIdInterface.
            IInterface local = iBinder.queryLocalInterface("com.heytap.openid.IOpenID");
            if (local != null && local instanceof OpenIdInterface) {
                service = (OpenIdInterface) local;
            } else {
                // No local implementation: talk to the remote binder through a proxy.
                OpenIdProxy proxy = new OpenIdProxy();
                proxy.remote = iBinder;
                service = proxy;
            }
        }
        // The service is stored before notify so the woken thread reads the new value, and notify
        // wakes only one waiter and needs the lock held.
        holder.service = service;
        synchronized (this.holder.lock) {
            this.holder.lock.notify();
        }
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
        this.holder.service = null;
    }
}
