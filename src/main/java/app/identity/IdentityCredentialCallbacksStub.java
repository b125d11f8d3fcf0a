/*
 * An abstract binder base that joins i4.g_2 with IdentityCredentialCallbacks; DEFAULT_CODE is
 * zero.
 */
package app.identity;

public abstract class IdentityCredentialCallbacksStub extends i4.g_2 implements IdentityCredentialCallbacks {
    public static final int DEFAULT_CODE = 0;
}
