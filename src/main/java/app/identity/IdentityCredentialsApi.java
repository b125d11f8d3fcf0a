/*
 * Builds the Play services Api object named IdentityCredentials.API once, at class load, from an
 * I3.b_2 builder and a new client key.
 */
package app.identity;

import com.google.android.gms.common.api.Api;

public abstract class IdentityCredentialsApi {
    public static final Api API;

    static {
        Api.ClientKey clientKey = new Api.ClientKey();
        I3.b_2 clientBuilder = new I3.b_2(5);
        API = new Api("IdentityCredentials.API", clientBuilder, clientKey);
    }
}
