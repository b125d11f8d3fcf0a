/*
 * Coroutine body that reads all content behind a Uri through the context's ContentResolver and
 * returns a kotlin.Pair of the bytes and the MIME type. If the resolver yields no stream, the
 * bytes are an empty array. If the type is unknown, image/jpeg is used. Any Throwable, checked or
 * not, is rethrown through sneakyThrow.
 */
package app.login;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

import app.cart.ui.CloseUtils;
import app.cart.ui.StreamUtils;
import app.functions.BiFunction;
import kotlin.coroutines.Continuation;
import core.EffectDispatcher;
import core.ErrorLogger;
import kotlinx.coroutines.CoroutineScope;

public final class ReadImageBytesJob extends a5.i implements BiFunction {
    public final Context context;
    public final Uri uri;

    public ReadImageBytesJob(Context context, Uri uri, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.uri = uri;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ReadImageBytesJob(this.context, this.uri, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // invoke returns the body's result directly, so the caller receives the Pair rather than
        // Unit.
        return ((ReadImageBytesJob) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(EffectDispatcher.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object $result) {
        try {
            ErrorLogger.throwIfFailure($result);
            ContentResolver resolver = this.context.getContentResolver();
            InputStream inputStream = resolver.openInputStream(this.uri);
            byte[] bytes;
            if (inputStream != null) {
                try {
                    bytes = StreamUtils.readBytes(inputStream);
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        CloseUtils.closeFinally(inputStream, e);
                    }
                }
                // This close runs only after a successful read; the failure path above has already
                // closed the stream.
                inputStream.close();
            } else {
                bytes = new byte[0];
            }

            String mime = resolver.getType(this.uri);
            // getType can return null when the provider reports no type; in that case the bytes
            // are labelled as JPEG.
            if (mime == null) {
                mime = "image/jpeg";
            }
            return new kotlin.Pair(bytes, mime);
        } catch (Throwable x) {
            throw sneakyThrow(x);
        }
    }

    /**
     * Declared to return RuntimeException so that callers can write "throw sneakyThrow(x)". The
     * unchecked cast lets a checked exception escape without being declared.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable ex) throws T { // never returns
        throw (T) ex;
    }
}
