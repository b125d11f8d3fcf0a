package app.analysis

import android.content.Context
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import app.dice.tokenPattern
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.common.InputImage
import java.util.concurrent.atomic.AtomicBoolean
import stubs.camera.CameraStandIn

/**
 * Reads barcodes from the camera frames with [engine]. The first code that fits [tokenPattern] goes to
 * [onResult] on the main thread, once ([scanned]); while only other codes are seen, [notBarcode] is true.
 * Where no camera can be had, the camera stand-in hands it the codes.
 */
class FrameAnalyzer(
    private val scanned: AtomicBoolean,
    private val engine: BarcodeScanner,
    private val context: Context,
    private val onResult: (String) -> Unit,
    private val notBarcode: MutableState<Boolean>,
) : ImageAnalysis.Analyzer {
    init {
        CameraStandIn.attach(this)
    }

    @ExperimentalGetImage
    override fun analyze(image: ImageProxy) {
        val frame = image.image
        if (frame == null || scanned.get()) {
            image.close()
            return
        }
        engine.process(InputImage.fromMediaImage(frame, image.imageInfo.rotationDegrees))
            .addOnSuccessListener { codes -> codes.mapNotNull { it.rawValue }.let { raw -> raw.firstOrNull { tokenPattern.matches(it) } ?: raw.firstOrNull() }?.let(::read) }
            .addOnCompleteListener { image.close() }
    }

    /** A decoded code: a barcode is handed on once, anything else shows the not-a-barcode hint. */
    fun read(code: String) {
        val ok = tokenPattern.matches(code)
        ContextCompat.getMainExecutor(context).execute {
            notBarcode.value = !ok
            if (ok && scanned.compareAndSet(false, true)) onResult(code)
        }
    }
}
