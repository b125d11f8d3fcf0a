/*
 * Shows a full-screen camera dialog for barcode scanning, asking for camera permission on entry if
 * it is not already granted. Permission, binding, pause, torch and camera state live in remembered
 * Compose state. The state is passed to CameraPanelContent together with a single-thread executor,
 * an ML Kit barcode client and an atomic flag. When the composable leaves composition, the camera
 * use cases are unbound, the executor is shut down and the scanner client is closed.
 */
@file:JvmName("BarcodeScannerKt")

package app.dice

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.Camera
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.google.mlkit.vision.barcode.BarcodeScanning
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

/** Allowed scan codes: 4 to 64 letters, digits, '.', '-', '_' or '/'. */
val tokenPattern = Regex("^[0-9A-Za-z.\\-_/]{4,64}$")

@Composable
fun showScanner(onResult: (String) -> Unit, onDismiss: () -> Unit) {
    val cv = LocalContext.current
    val strings = LocalAppStrings.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // The permission is read only once, at first composition, and is later updated only by the
    // launcher callback.
    val hasPermission = remember { mutableStateOf(ContextCompat.checkSelfPermission(cv, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) }
    val bound = remember { mutableStateOf(false) }
    val paused = remember { mutableStateOf(false) }
    val torchOn = remember { mutableStateOf(false) }
    val lastResult = remember { mutableStateOf<Camera?>(null) }

    // Every answer clears bound, whether permission was granted or denied.
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        hasPermission.value = granted
        bound.value = false
    }

    // The executor and scanner are remembered, so recomposition reuses the same instances until
    // onDispose releases them.
    val executor = remember { Executors.newSingleThreadExecutor() }
    val scanner = remember { BarcodeScanning.getClient() }
    // An AtomicBoolean lets the flag be read and set atomically from any thread.
    val scanned = remember { AtomicBoolean(false) }
    val cameraProvider = remember { mutableStateOf<ProcessCameraProvider?>(null) }

    // The Unit key runs this once when the dialog enters composition.
    LaunchedEffect(Unit) {
        if (!hasPermission.value) {
            permissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }
    // The camera is unbound before the executor and scanner it may use are shut down; a provider
    // that was never set is skipped.
    DisposableEffect(Unit) {
        onDispose {
            cameraProvider.value?.unbindAll()
            executor.shutdown()
            scanner.close()
        }
    }

    // These properties let the dialog take the full width and draw under the system bars instead
    // of keeping the platform's inset window.
    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = false)) {
        CameraPanelContent(executor, scanned, scanner, onResult, lifecycleOwner, hasPermission, cameraProvider, paused, lastResult, onDismiss, strings, torchOn, bound)
    }
}
