package app.identity;

import a3.r_2;

public abstract class IdentityCredentialsApi {
    public static final r_2 API;

    static {
        H4.a_2 clientKey = new H4.a_2(8);
        I3.b_2 clientBuilder = new I3.b_2(5);
        // One API handle named "IdentityCredentials.API", created once when the class loads.
        API = new r_2("IdentityCredentials.API", clientBuilder, clientKey);
    }
}
