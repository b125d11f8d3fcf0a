/*
 * Binder stub for the IFido2AppCallbacks interface that completes the TaskCompletionSource d.
 * onTransact sends system transaction codes to Binder and checks the interface token on call
 * codes. It handles only code 1, which reads an optional Status and an optional PendingIntent,
 * rejects leftover bytes and passes both to o5_2.a with d. Other codes return false.
 */
package e4;

import android.app.PendingIntent;
import android.os.BadParcelableException;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import c.k_2;

import com.google.android.gms.common.api.Status;

import m4.j_2;

import app.cart.ui.o5_2;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class b_2 extends Binder implements IInterface {
    public final TaskCompletionSource d;

    public b_2(TaskCompletionSource callbacks) {
        this.d = callbacks;
        // Registers this object under the descriptor, so queryLocalInterface with that name
        // returns it and getInterfaceDescriptor yields the value checked below.
        attachInterface(this, "com.google.android.gms.fido.fido2.internal.regular.IFido2AppCallbacks");
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }

    @Override // android.os.Binder
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // 16777215 is Binder's LAST_CALL_TRANSACTION; higher codes are system transactions that
        // the Binder superclass may answer.
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // enforceInterface throws SecurityException if the caller wrote a different interface
            // token.
            data.enforceInterface(getInterfaceDescriptor());
        }
        if (code != 1) {
            return false;
        }
        Parcelable.Creator<Status> statusCreator = Status.CREATOR;
        int marker = j_2.a;
        // Each parcelable is preceded by an int flag: 0 means null, any other value means an
        // object follows. For example, flags 1 then 0 give a Status and a null PendingIntent.
        Status status = (Status) (data.readInt() == 0 ? null : (Parcelable) statusCreator.createFromParcel(data));
        Parcelable.Creator<PendingIntent> intentCreator = PendingIntent.CREATOR;
        PendingIntent pendingIntent = (PendingIntent) (data.readInt() == 0 ? null : (Parcelable) intentCreator.createFromParcel(data));
        int dataAvail = data.dataAvail();
        // Any unread bytes mean the caller wrote more than expected, so the call fails instead of
        // completing d.
        if (dataAvail > 0) {
            throw new BadParcelableException(k_2.i("Parcel data not fully consumed, unread size: ", dataAvail));
        }
        o5_2.a(status, pendingIntent, this.d);
        return true;
    }
}
