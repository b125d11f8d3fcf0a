/*
 * Coroutine body that reads all bytes behind a content Uri and returns them paired with the Uri's
 * MIME type. create builds a fresh instance per run with the captured Context and Uri, invoke
 * starts it with EffectDispatcher.INSTANCE as the resume result, and invokeSuspend does the
 * blocking read in one step without suspending. A null stream yields an empty array, a null type
 * falls back to image/jpeg, and any throwable is rethrown as it is.
 */
package app.seller;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import app.core.EffectDispatcher;
import app.core.ErrorLogger;
import kotlin.Pair;
import app.coroutine.CoroutineImpl;
import app.functions.BiFunction;
import app.io.Closeables;
import app.io.StreamReader;

public final class ImageBytesLoader extends CoroutineImpl implements BiFunction {
    public final Context context;
    public final Uri uri;

    public ImageBytesLoader(Context context, Uri uri2, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.uri = uri2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ImageBytesLoader(this.context, this.uri, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ImageBytesLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(EffectDispatcher.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // Checks the resume result before any I/O starts.
            ErrorLogger.checkResult(result);
            ContentResolver contentResolver = this.context.getContentResolver();
            // openInputStream can return null, handled below by returning an empty array.
            InputStream openInputStream = contentResolver.openInputStream(this.uri);
            byte[] bytes;
            if (openInputStream != null) {
                // close the stream, passing on the read error if there was one
                try {
                    bytes = StreamReader.readAll(openInputStream);
                } catch (Throwable readError) {
                    try {
                        // Rethrowing inside try lets finally close the stream with the read error
                        // attached before it propagates.
                        throw readError;
                    } finally {
                        Closeables.closeFinally(openInputStream, readError);
                    }
                }
                // Reached only after a successful read, so the stream is closed exactly once on
                // either path.
                openInputStream.close();
            } else {
                bytes = new byte[0];
            }
            // getType can return null when the resolver has no type for the Uri; the JPEG default
            // keeps the pair's second value non-null.
            String type = contentResolver.getType(this.uri);
            if (type == null) {
                type = "image/jpeg";
            }
            return new Pair(bytes, type);
        } catch (Throwable thrown) {
            // The original throwable, checked or not, leaves the coroutine without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the same object is thrown; the RuntimeException return type
        // only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
