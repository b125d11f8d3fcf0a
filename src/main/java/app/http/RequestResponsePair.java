package app.http;

import r.O_2;

/**
 * Pairs a request with its response. Both references are final.
 */
public final class RequestResponsePair {
    public final O_2 request;
    public final HttpResponse response;

    public RequestResponsePair(O_2 request, HttpResponse response) {
        this.request = request;
        this.response = response;
    }
}
