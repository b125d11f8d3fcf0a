// The photo search screen ("search/image") under the holder name the route tables call, with the composer
// passed by hand: the query photo, then loading, the error with retry, nothing found, or the results grid
// with a favourite toggle on each card.
package app.home.ui

import android.graphics.BitmapFactory
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PhotoCamera
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import app.cart.ui.TopBar
import app.chat.screen.MarketLambda
import app.chat.ui.AppRouter
import app.checkout.ViewModelFactory
import app.dice.LoadState
import app.dice.LocalAppStrings
import app.dice.renderImageSearchHeader
import app.network.AppContainer
import app.search.PendingImage
import app.search.SearchViewModel
import libnames.invokeComposable

object ChatScreens {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun showChatScreen(container: AppContainer, go: AppRouter, composer: Composer, changed: Int) =
        invokeComposable(composer) { ImageSearchScreen(container, go) }

    /** The camera button of the home search bar (CheckoutScreen2 mode 3): [PhotoSearchButton]. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun ActionButton(go: AppRouter, tint: Long, composer: Composer, changed: Int, default: Int) =
        invokeComposable(composer) { PhotoSearchButton(go, androidx.compose.ui.graphics.Color(tint.toULong())) }

    /** An icon with its caption under it that runs [onClick]: the same action as [ActionItem]. */
    @JvmStatic
    fun ChatAction(icon: androidx.compose.ui.graphics.vector.ImageVector, label: String, onClick: () -> Any?, composer: Composer, changed: Int) =
        ProductComponents.ActionItem(icon, label, onClick, composer, changed)
}

/**
 * The camera that searches by photo: the picker, whose photo MarketLambda's case 7 hands to SaveQueryImageJob (which
 * opens "search/image"); a cancelled pick does nothing.
 */
@Composable
fun PhotoSearchButton(go: AppRouter, tint: Color) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri -> MarketLambda(scope, go, context, 7)(uri) }
    IconButton(onClick = { picker.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)) }) {
        Icon(Icons.Filled.PhotoCamera, contentDescription = LocalAppStrings.current.searchByPhoto, tint = tint)
    }
}

@Composable
fun ImageSearchScreen(container: AppContainer, go: AppRouter) {
    val strings = LocalAppStrings.current
    val vm: SearchViewModel = viewModel(factory = ViewModelFactory(container, 6))
    val version = PendingImage.version.intValue
    // A new photo from the picker bumps the version; the same photo is not searched twice.
    LaunchedEffect(version) { vm.runImageSearch(false) }
    val state = app.ui.collectState(vm.state, currentComposer)
    val bitmap = remember(version) { PendingImage.bytes?.let { BitmapFactory.decodeByteArray(it, 0, it.size)?.asImageBitmap() } }
    Scaffold(topBar = { TopBar(strings.searchByPhoto, go::back) }) { padding ->
        @Suppress("UNCHECKED_CAST")
        val header: @Composable () -> Unit = { renderImageSearchHeader(bitmap, go, state as State<LoadState>, strings) }
        // The results by state (loading, the error with retry, nothing found, the grid with a favourite on each
        // card), each under the photo's header, are app/chat/screen/LoginUiState.kt kind 1.
        app.chat.screen.LoginUiState(go, container, vm, F0.g_2.b(-1042, header, currentComposer), state, strings)
            .invoke(padding, currentComposer, 0)
    }
}
