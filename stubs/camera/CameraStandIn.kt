/*
 * Camera stand-in (a device; not part of the app): the JVM has no camera, and ML Kit's barcode decoder is
 * native. install() starts ML Kit the way the device runs its content provider (Robolectric runs none); the
 * frame analyzer that an open scanner binds attaches here, and show(code) hands it a code as if decoded from
 * a camera frame.
 */
package stubs.camera

import android.content.Context
import app.analysis.FrameAnalyzer
import com.google.mlkit.common.sdkinternal.MlKitContext

object CameraStandIn {
    /** The analyzer of the scanner that opened last. */
    @Volatile var analyzer: FrameAnalyzer? = null
        private set

    fun install(context: Context) {
        MlKitContext.initializeIfNeeded(context)
    }

    fun attach(frames: FrameAnalyzer) {
        analyzer = frames
    }

    fun show(code: String) = checkNotNull(analyzer) { "no scanner is open" }.read(code)
}
