// The scanner dialog's pieces: its other name, the back icon and the torch switch.
package app.dice

import androidx.camera.core.Camera
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

@Composable
fun BarcodeScannerDialog(onResult: (String) -> Unit, onDismiss: () -> Unit) = showScanner(onResult, onDismiss)

object CameraSingletons {
    val backIcon: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, null, tint = Color.White) }
}

/** Switches the bound camera's torch and keeps [torchOn] in step. */
class TorchToggle(private val torchOn: MutableState<Boolean>, private val camera: MutableState<Camera?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val on = !torchOn.value
        camera.value?.cameraControl?.enableTorch(on)
        torchOn.value = on
    }
}
