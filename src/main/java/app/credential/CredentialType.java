/*
 * Declares three ApiFeature values, each built with the number 1 and a name, and also exposes
 * GET_CREDENTIAL separately.
 */
package app.credential;

import features.ApiFeature;

public abstract class CredentialType {
    public final static ApiFeature GET_CREDENTIAL = new ApiFeature(1L, "GET_CREDENTIAL");
 
    public static final ApiFeature[] VALUES = {
        GET_CREDENTIAL,
        new ApiFeature(1L, "CREDENTIAL_REGISTRY"),
        new ApiFeature(1L, "CLEAR_REGISTRY"),
    };
}
