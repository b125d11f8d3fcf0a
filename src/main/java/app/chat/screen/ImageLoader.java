/*
 * A coroutine body that reads all bytes behind a content Uri and returns them paired with the
 * Uri's MIME type. create copies the context and uri into a new instance for each launch, and
 * invoke runs it. Any Throwable, checked or unchecked, is rethrown unchanged to the coroutine's
 * caller.
 */
package app.chat.screen;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

import app.cart.ui.C7;
import app.cart.ui.D7;

import app.functions.BiFunction;

public final class ImageLoader extends a5.i implements BiFunction {
    public final Context context;
    public final Uri uri;

    public ImageLoader(Context context, Uri uri, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        return new ImageLoader(this.context, this.uri, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ImageLoader) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(U4.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            U4.a_2.e(obj);
            ContentResolver contentResolver = this.context.getContentResolver();
            Uri uri = this.uri;
            InputStream openInputStream = contentResolver.openInputStream(uri);
            // When openInputStream returns null, the result carries this empty array instead of
            // failing.
            byte[] bytes = new byte[0];
            if (openInputStream != null) {
                try {
                    bytes = C7.a(openInputStream);
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        D7.a(openInputStream, e);
                    }
                }
                // The stream is closed here only when reading succeeds; on failure the catch above
                // rethrows before this line.
                openInputStream.close();
            }
            String type = contentResolver.getType(uri);
            // A resolver with no recorded type falls back to image/jpeg, so the second value of
            // the pair is never null.
            if (type == null) {
                type = "image/jpeg";
            }
            return new kotlin.Pair(bytes, type);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original Throwable leaves the method; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
