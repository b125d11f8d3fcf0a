package app.identity;

public final class CallbacksStub extends i4.g_2 {
    public final u4.g_2 callbacks;

    public CallbacksStub(u4.g_2 callbacks) {
        super();
        this.callbacks = callbacks;
        // Binds this object to the descriptor so local interface queries for it return this
        // object.
        attachInterface(this, "com.google.android.gms.identitycredentials.internal.IIdentityCredentialCallbacks");
    }
}
