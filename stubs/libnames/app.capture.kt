// Library names layer: Compose's content-capture shims under the names of package app.capture (ViewCompatShims'
// Api29Impl/Api30Impl, package-private there, and ContentCaptureSessionCompat).
package app.capture

import android.view.View
import android.view.contentcapture.ContentCaptureSession
import androidx.compose.ui.platform.coreshims.ContentCaptureSessionCompat

object ContentCaptureViewApi29 {
    @JvmStatic fun getContentCaptureSession(view: View): ContentCaptureSession? = view.contentCaptureSession
}

object ContentCaptureViewApi30 {
    @JvmStatic fun setImportantForContentCapture(view: View, mode: Int) {
        view.importantForContentCapture = mode
    }
}

fun CaptureSessionWrapper(session: ContentCaptureSession, view: View): ContentCaptureSessionCompat =
    ContentCaptureSessionCompat.toContentCaptureSessionCompat(session, view)
