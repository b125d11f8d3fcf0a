/*
 * Coroutine body with the same read as ImageBytesLoader: it returns the bytes behind a content Uri
 * paired with its MIME type. create makes a new instance for each start, invoke runs it with
 * EffectDispatcher.INSTANCE as the resume result, and invokeSuspend finishes in one step without
 * suspending. A null stream gives an empty array, a null type becomes image/jpeg, and failures
 * propagate unwrapped.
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

public final class ImageBytesReader extends CoroutineImpl implements BiFunction {
    public final Context context;
    public final Uri uri;

    public ImageBytesReader(Context context, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance per start keeps the captured Context and Uri but takes the new
        // continuation.
        return new ImageBytesReader(this.context, this.uri, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ImageBytesReader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(EffectDispatcher.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // Checks the resume result before the resolver is touched.
            ErrorLogger.checkResult(obj);
            ContentResolver contentResolver = this.context.getContentResolver();
            // A null stream is possible and leads to an empty byte array below.
            InputStream openInputStream = contentResolver.openInputStream(this.uri);
            byte[] bytes;
            if (openInputStream != null) {
                // close the stream, passing on the read error if there was one
                try {
                    bytes = StreamReader.readAll(openInputStream);
                } catch (Throwable readError) {
                    try {
                        // Thrown from inside try so finally closes the stream with readError
                        // attached, then the error propagates.
                        throw readError;
                    } finally {
                        Closeables.closeFinally(openInputStream, readError);
                    }
                }
                // Runs only after readAll succeeded, so the stream is never closed twice.
                openInputStream.close();
            } else {
                bytes = new byte[0];
            }
            // Null type falls back to image/jpeg so callers always get a non-null MIME string.
            String type = contentResolver.getType(this.uri);
            if (type == null) {
                type = "image/jpeg";
            }
            return new Pair(bytes, type);
        } catch (Throwable thrown) {
            // Rethrown through sneakyThrow so checked exceptions pass through invokeSuspend
            // unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes this cast unchecked, so the original throwable is thrown directly.
        throw (T) thrown;
    }
}
