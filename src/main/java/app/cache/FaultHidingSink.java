package app.cache;

import X5.H_2;
import X5.g_2;
import X5.o_2;

import app.pipeline.CallbackInvoker;

import java.io.IOException;

/**
 * Sink wrapper that reports IOExceptions from close, flush and write to onException instead of
 * throwing them, and sets hasErrors.
 */
public final class FaultHidingSink extends o_2 {
    public final CallbackInvoker onException;
    public boolean hasErrors;

    public FaultHidingSink(H_2 delegate, CallbackInvoker onException) {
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
    public final void w(g_2 source, long byteCount) {
        // After any error, writes skip byteCount bytes of source rather than sending them. This
        // keeps the source advancing as if they were written.
        if (this.hasErrors) {
            source.skip(byteCount);
            return;
        }
        try {
            if (false) {
                throw (IOException) null;
            }
            K.w(source, byteCount);
        } catch (IOException e) {
            this.hasErrors = true;
            this.onException.invoke(e);
        }
    }
}
