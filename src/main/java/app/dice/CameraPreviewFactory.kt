/*
 * Builds the PreviewView handed to AndroidView and starts camera setup. It requests the process
 * camera provider and registers a CameraBindTask that runs on the main executor once the future
 * completes. The view is returned at once, before any camera is bound, so the preview stays blank
 * until the task has run.
 */
package app.dice

import android.content.Context
import androidx.camera.core.Camera
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.google.mlkit.vision.barcode.BarcodeScanner
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicBoolean

class CameraPreviewFactory(
    private val executor: ExecutorService,
    private val providerState: MutableState<ProcessCameraProvider?>,
    private val busy: AtomicBoolean,
    private val engine: BarcodeScanner,
    private val onResult: (String) -> Unit,
    private val activeState: MutableState<Boolean>,
    private val lifecycleOwner: LifecycleOwner,
    private val cameraState: MutableState<Camera?>,
) : (Context) -> PreviewView {

    override fun invoke(ctx: Context): PreviewView {
        val previewView = PreviewView(ctx)
        // The task receives this same future and reads its result. busy, engine, onResult and
        // activeState pass through unchanged for the task's analyzer.
        val providerFuture = ProcessCameraProvider.getInstance(ctx)
        // The camera is bound once the provider is ready
        providerFuture.addListener(
            CameraBindTask(
                executor,
                providerFuture,
                providerState,
                previewView,
                busy,
                engine,
                ctx,
                onResult,
                activeState,
                lifecycleOwner,
                cameraState,
            ),
            ContextCompat.getMainExecutor(ctx),
        )
        return previewView
    }
}
