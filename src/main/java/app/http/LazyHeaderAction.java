/*
 * Lazily computes values from a cached HTTP response's headers, with $r8$classId picking the
 * result. Id 0 returns J0_2.a applied to all response headers. Any other id returns the MediaType
 * that O4_2.b builds from the Content-Type header.
 */
package app.http;

import coil.network.CacheResponse;
import okhttp3.CacheControl;
import okhttp3.MediaType;

import app.cart.ui.J0_2;
import app.cart.ui.O4_2;

public final class LazyHeaderAction implements kotlin.jvm.functions.Function0<Object> {
    /**
     * Selects the branch in invoke: 0 picks the whole-headers branch, and every other value picks
     * the Content-Type branch.
     */
    public final int $r8$classId;
    public final CacheResponse f$0;

    public LazyHeaderAction(CacheResponse httpResponse, int i) {
        this.$r8$classId = i;
        this.f$0 = httpResponse;
    }

    @Override
    public final Object invoke() {
        MediaType mediaType;
        switch (this.$r8$classId) {
            case 0:
                CacheControl.Companion companion = CacheControl.Companion;
                return J0_2.a(this.f$0.getResponseHeaders());
            default:
                String str = this.f$0.getResponseHeaders().get("Content-Type");
                // A response without a Content-Type header gives null, and O4_2.b is not called.
                if (str != null) {
                    MediaType.Companion mediaTypes = MediaType.Companion;
                    mediaType = O4_2.b(str);
                } else {
                    mediaType = null;
                }
                return mediaType;
        }
    }
}
