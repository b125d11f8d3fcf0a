package app.fido;

import P3.GoogleApi;

import a3.Api;

import android.content.Context;

import androidx.credentials.playservices.HiddenActivity;

public final class Fido2ApiClient extends GoogleApi {
    /**
     * Shared API descriptor named "Fido.FIDO2_API", built once when the class loads.
     */
    public static final Api k;

    static {
        H4.a_2 clientKey = new H4.a_2(8);
        k = new Api("Fido.FIDO2_API", new I3.b_2(8), clientKey);
    }

    public Fido2ApiClient(Context context, HiddenActivity hiddenActivity, Api api, P3.b_2 options, P3.f_2 settings) {
        super(context, hiddenActivity, api, options, settings);
    }
}
