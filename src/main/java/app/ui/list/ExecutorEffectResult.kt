package app.ui.list

import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import com.google.mlkit.vision.barcode.BarcodeScanner
import java.util.concurrent.ExecutorService

/**
 * The scanner dialog's DisposableEffect result (MarketLambda case 1): on dispose the camera's use cases are unbound
 * before the analysis executor stops and the scanner closes, so no frame reaches a closed scanner.
 */
class ExecutorEffectResult(
    @Suppress("unused") private val scope: DisposableEffectScope,
    private val executor: ExecutorService,
    private val cameraProvider: MutableState<Any?>,
    private val scanner: BarcodeScanner,
) : DisposableEffectResult {
    override fun dispose() {
        (cameraProvider.value as ProcessCameraProvider?)?.unbindAll()
        executor.shutdown()
        scanner.close()
    }
}
