package app.http;

import K5.v_2;

import java.util.regex.Pattern;

import app.cart.ui.J0_2;
import app.cart.ui.O4_2;

/**
 * $r8$classId 0 returns J0_2.a of the headers. Any other id returns the parsed Content-Type media
 * type.
 */
public final class LazyHeaderAction implements h5.a_2 {
    public final int $r8$classId;
    public final HttpResponse f$0;

    public LazyHeaderAction(HttpResponse httpResponse, int i) {
        this.$r8$classId = i;
        this.f$0 = httpResponse;
    }

    @Override
    public final Object invoke() {
        v_2 mediaType;
        switch (this.$r8$classId) {
            case 0:
                K5.c_2 companion = K5.c_2.n;
                return J0_2.a(this.f$0.headers);
            default:
                String str = this.f$0.headers.c("Content-Type");
                // A missing Content-Type header yields null and nothing is parsed.
                if (str != null) {
                    Pattern pattern2 = v_2.d;
                    mediaType = O4_2.b(str);
                } else {
                    mediaType = null;
                }
                return mediaType;
        }
    }
}
