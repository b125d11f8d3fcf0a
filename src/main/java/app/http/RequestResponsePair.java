/*
 * Pairs an okhttp Request with its cached response in two final fields that are set once at
 * construction.
 */
package app.http;

import coil.network.CacheResponse;
import okhttp3.Request;

public final class RequestResponsePair {
    public final Request request;
    public final CacheResponse response;

    public RequestResponsePair(Request request, CacheResponse response) {
        this.request = request;
        this.response = response;
    }
}
