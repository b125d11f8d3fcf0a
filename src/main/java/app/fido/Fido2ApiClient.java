/*
 * GoogleApi subclass whose static Api k is registered under "Fido.FIDO2_API" with I3.b_2(8) and a
 * new ClientKey. The constructor forwards every argument to the superclass unchanged.
 */
package app.fido;

import P3.GoogleApi;

import com.google.android.gms.common.api.Api;

import android.content.Context;

import androidx.credentials.playservices.HiddenActivity;

public final class Fido2ApiClient extends GoogleApi {
    public static final Api k;

    static {
        Api.ClientKey clientKey = new Api.ClientKey();
        // Built once during class initialisation and shared by all instances.
        k = new Api("Fido.FIDO2_API", new I3.b_2(8), clientKey);
    }

    public Fido2ApiClient(Context context, HiddenActivity hiddenActivity, Api api, Api.ApiOptions options, com.google.android.gms.common.api.GoogleApi.Settings settings) {
        super(context, hiddenActivity, api, options, settings);
    }
}
