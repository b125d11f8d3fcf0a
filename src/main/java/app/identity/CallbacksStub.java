/*
 * A binder stub that holds a Play services TaskCompletionSource. attachInterface registers it
 * under the identity credentials callbacks descriptor, so local interface queries return this
 * object.
 */
package app.identity;

public final class CallbacksStub extends i4.g_2 {
    public final com.google.android.gms.tasks.TaskCompletionSource callbacks;

    public CallbacksStub(com.google.android.gms.tasks.TaskCompletionSource callbacks) {
        super();
        this.callbacks = callbacks;
        attachInterface(this, "com.google.android.gms.identitycredentials.internal.IIdentityCredentialCallbacks");
    }
}
