/*
 * Composes the scanner screen inside a black full-screen box. When scope is true, it hosts the
 * camera preview through CameraPreviewFactory and draws a centred viewfinder frame over it. A top
 * bar and a hint text are always drawn. The factory's bind task writes the provider and camera
 * into nearestShop and ordersViewModel; once that camera reports a flash unit, the bar gains a
 * torch button. The hint chooses among three strings from animator and lastTappedShopName.
 */
package app.dice

import androidx.camera.core.Camera
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.LifecycleOwner
import app.common.IconContent
import com.google.mlkit.vision.barcode.BarcodeScanner
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicBoolean

@Composable
fun CameraPanelContent(
    window: ExecutorService,
    sheetState: AtomicBoolean,
    root: BarcodeScanner,
    backStackEntry: (String) -> Unit,
    navControllerProvider: LifecycleOwner,
    scope: MutableState<Boolean>,
    nearestShop: MutableState<ProcessCameraProvider?>,
    lastTappedShopName: MutableState<Boolean>,
    ordersViewModel: MutableState<Camera?>,
    loadShops: () -> Unit,
    strings: ChatStrings,
    buttonColor: MutableState<Boolean>,
    animator: MutableState<Boolean>,
) {
    Box(Modifier.fillMaxSize().background(Color.Black)) {
        if (scope.value) {
            // The factory is remembered against these five inputs only. The MutableState holders
            // are passed in but are not keys, so swapping one of those holders keeps the old
            // factory.
            val factory = remember(window, sheetState, root, backStackEntry, navControllerProvider) {
                CameraPreviewFactory(
                    window,
                    nearestShop,
                    sheetState,
                    root,
                    backStackEntry,
                    lastTappedShopName,
                    navControllerProvider,
                    ordersViewModel,
                )
            }
            AndroidView(factory = factory, modifier = Modifier.fillMaxSize())
            // Viewfinder frame in the middle of the preview
            Box(
                Modifier.align(Alignment.Center)
                    .fillMaxWidth(0.8f)
                    .height(160.dp)
                    .border(3.dp, Color.White, RoundedCornerShape(16.dp))
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth().statusBarsPadding().padding(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(onClick = loadShops, content = CameraSingletons.backIcon)
            Text(strings.scannerTitle, Modifier.weight(1f), color = Color.White)
            // Reading ordersViewModel.value here makes the bar recompose when the bind task
            // publishes the camera. The ?. chain treats a missing camera or camera info as having
            // no flash.
            val camera = ordersViewModel.value
            if (camera?.cameraInfo?.hasFlashUnit() == true) {
                // remember has no keys, so the same TorchToggle instance is kept while this button
                // stays in the composition.
                val toggleTorch = remember { TorchToggle(buttonColor, ordersViewModel, 0) }
                IconButton(
                    onClick = toggleTorch,
                    content = rememberComposableLambda(-1373790358, true, IconContent(strings, buttonColor, 2))
                        as @Composable () -> Unit,
                )
            }
        }
        // The column is centred, and its 260dp top padding puts the hint's midpoint about 130dp
        // below centre. That keeps it clear of the 160dp viewfinder frame, which reaches 80dp
        // below centre.
        Column(
            modifier = Modifier.align(Alignment.Center)
                .fillMaxWidth()
                .padding(start = 24.dp, top = 260.dp, end = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Order sets priority: scannerDoneHint wins whenever animator is true, even if
            // lastTappedShopName is also true. scannerIdleHint shows only when both are false.
            Text(
                text = if (animator.value) {
                    strings.scannerDoneHint
                } else if (lastTappedShopName.value) {
                    strings.scannerBusyHint
                } else {
                    strings.scannerIdleHint
                },
                modifier = Modifier.background(Color.Black.copy(alpha = 0.6f), RoundedCornerShape(12.dp))
                    .padding(horizontal = 16.dp, vertical = 10.dp),
                color = Color.White,
                textAlign = TextAlign.Center,
            )
        }
    }
}
