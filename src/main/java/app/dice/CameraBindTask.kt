/*
 * Runs once the camera provider future completes. It stores the provider, connects a Preview to
 * the PreviewView and attaches FrameAnalyzer to an ImageAnalysis on the window executor. It then
 * binds both use cases to the back camera for navControllerProvider's lifecycle and publishes the
 * resulting Camera in value.
 */
package app.dice

import android.content.Context
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import app.analysis.FrameAnalyzer
import com.google.common.util.concurrent.ListenableFuture
import com.google.mlkit.vision.barcode.BarcodeScanner
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicBoolean

class CameraBindTask(
    private val window: ExecutorService,
    private val nodeCoordinatesAsState: ListenableFuture<ProcessCameraProvider>,
    private val scope: MutableState<ProcessCameraProvider?>,
    private val animator: PreviewView,
    private val sheetState: AtomicBoolean,
    private val root: BarcodeScanner,
    private val backStackEntry: Context,
    private val result: (String) -> Unit,
    private val state: MutableState<Boolean>,
    private val navControllerProvider: LifecycleOwner,
    private val value: MutableState<Camera?>,
) : Runnable {

    override fun run() {
        // CameraPreviewFactory registers this task as the future's listener, so get() runs on a
        // finished future. A failed future gives null, and then nothing is stored or bound.
        val provider = runCatching { nodeCoordinatesAsState.get() }.getOrNull()
        if (provider != null) {
            // The provider is published before binding, so scope holds it even if the binding
            // below throws.
            scope.value = provider
            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(animator.surfaceProvider)
            // Only the latest frame is analysed, older ones are dropped
            val imageAnalysis = ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build()
            imageAnalysis.setAnalyzer(window, FrameAnalyzer(sheetState, root, backStackEntry, result, state))
            runCatching {
                // unbindAll clears use cases bound by an earlier run, so binding again does not
                // clash with them. Any exception from unbinding or binding is swallowed by
                // runCatching, and value then keeps what it held before.
                provider.unbindAll()
                value.value = provider.bindToLifecycle(
                    navControllerProvider,
                    CameraSelector.DEFAULT_BACK_CAMERA,
                    preview,
                    imageAnalysis,
                )
            }
        }
    }
}
