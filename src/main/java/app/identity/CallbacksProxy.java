/*
 * A client-side wrapper around a remote IBinder; it satisfies IInterface by returning the binder
 * it was built with.
 */
package app.identity;

import android.os.IBinder;
import android.os.IInterface;

public final class CallbacksProxy implements IdentityCredentialCallbacks, IInterface {
    public final IBinder binder;

    public CallbacksProxy(IBinder iBinder) {
        this.binder = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
