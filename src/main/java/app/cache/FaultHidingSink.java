/*
 * Wraps an okio Sink so that IOExceptions from write, flush and close are passed to a callback
 * instead of being thrown. The first failure sets hasErrors. From then on write drops incoming
 * bytes, while flush and close still reach the delegate.
 */
package app.cache;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

import app.pipeline.CallbackInvoker;

import java.io.IOException;

public final class FaultHidingSink extends ForwardingSink {
    public final CallbackInvoker onException;
    public boolean hasErrors;

    public FaultHidingSink(Sink delegate, CallbackInvoker onException) {
        super(delegate);
        this.onException = onException;
    }

    @Override
    public final void close() {
        try {
            // lets the IOException catch compile
            if (false) {
                throw (IOException) null;
            }
            super.close();
        } catch (IOException e) {
            // Every caught failure runs the callback again, so it can fire more than once for a
            // single sink.
            this.hasErrors = true;
            this.onException.invoke(e);
        }
    }

    @Override
    public final void flush() {
        try {
            if (false) {
                throw (IOException) null;
            }
            super.flush();
        } catch (IOException e) {
            this.hasErrors = true;
            this.onException.invoke(e);
        }
    }

    @Override
    public final void write(Buffer source, long byteCount) throws IOException {
        if (this.hasErrors) {
            // Skipping removes byteCount bytes from source, so the caller sees the write as done
            // even though nothing reaches the delegate.
            source.skip(byteCount);
            return;
        }
        try {
            if (false) {
                throw (IOException) null;
            }
            delegate().write(source, byteCount);
        } catch (IOException e) {
            this.hasErrors = true;
            this.onException.invoke(e);
        }
    }
}
