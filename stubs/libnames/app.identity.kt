// Library names layer: IdentityCredentialCallbacks = Play services' IIdentityCredentialCallbacks binder interface
// (its AAR, play-services-identity-credentials, isn't in the build). app/identity implements it; no member is called.
package app.identity

import android.os.IInterface

interface IdentityCredentialCallbacks : IInterface
