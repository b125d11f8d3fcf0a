// Library names layer: R8's name v4.b_2(serverClientId) = the Google ID credential option of googleid
// (GetSignInWithGoogleOption with only the server client id).
package v4

import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption

fun b_2(serverClientId: String): GetSignInWithGoogleOption = GetSignInWithGoogleOption.Builder(serverClientId).build()
