// Library names layer: readable stand-in names in package app.io for the Kotlin stdlib's stream helpers.
package app.io

import java.io.Closeable
import java.io.InputStream

/** `StreamReader.readAll(stream)` = `ByteStreamsKt.readBytes`. */
object StreamReader {
    @JvmStatic fun readAll(stream: InputStream): ByteArray = stream.readBytes()
}

/** `Closeables.closeFinally(closeable, cause)` = `CloseableKt.closeFinally`. */
object Closeables {
    @JvmStatic fun closeFinally(closeable: Closeable?, cause: Throwable?) {
        if (closeable == null) return
        if (cause == null) closeable.close() else try { closeable.close() } catch (e: Throwable) { cause.addSuppressed(e) }
    }
}
