/*
 * Coroutine body that reads every byte behind a Uri through the context's ContentResolver and
 * returns the bytes and the Uri's MIME type in a U4.j_2. If openInputStream returns null, an empty
 * byte array is returned. A missing type is replaced by image/jpeg. Failures are rethrown
 * unchanged via sneakyThrow.
 */
package app.login;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

import app.cart.ui.CloseUtils;
import app.cart.ui.StreamUtils;
import app.functions.BiFunction;
import callbacks.Completion;
import core.EffectDispatcher;
import core.ErrorLogger;
import kotlinx.coroutines.CoroutineScope;

public final class ReadImageBytesTask extends a5.i implements BiFunction {
    public final Context context;
    public final Uri uri;

    /** Constructs a new read image task with the given context, uri, and continuation. */
    public ReadImageBytesTask(Context context, Uri uri, Completion completion) {
        super(2, completion);
        this.context = context;
        this.uri = uri;
    }

    @Override
    public Completion create(Object value, Completion completion) {
        return new ReadImageBytesTask(this.context, this.uri, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // The result of invokeSuspend is returned as it is, so the caller gets the bytes and type
        // value rather than Unit.
        return ((ReadImageBytesTask) this.create((CoroutineScope) p1, (Completion) p2)).invokeSuspend(EffectDispatcher.INSTANCE);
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
                // This close is reached only when readBytes succeeded, so the stream is closed
                // exactly once on either path.
                inputStream.close();
            } else {
                bytes = new byte[0];
            }

            String mime = resolver.getType(this.uri);
            // With no type reported by the resolver, the content is assumed to be JPEG.
            if (mime == null) {
                mime = "image/jpeg";
            }
            return new U4.j_2(bytes, mime);
        } catch (Throwable x) {
            throw sneakyThrow(x);
        }
    }

    /**
     * The generic throws clause hides the checked type from the compiler, so any Throwable passes
     * through unchanged; the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable ex) throws T { // never returns
        throw (T) ex;
    }
}
