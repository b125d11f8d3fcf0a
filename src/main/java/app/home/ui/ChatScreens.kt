// The photo search screen ("search/image") under the holder name the route tables call, with the composer
// passed by hand: the query photo, then loading, the error with retry, nothing found, or the results grid
// with a favourite toggle on each card.
package app.home.ui

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import app.cart.ui.EmptyState
import app.cart.ui.ErrorState
import app.cart.ui.LoadingIndicator
import app.cart.ui.TopBar
import app.cart.ui.formatPrice
import app.chat.ui.AppRouter
import app.dice.ErrorResult
import app.dice.LoadedState
import app.dice.LocalAppStrings
import app.network.AppContainer
import app.search.ImageSearchResultCall
import app.search.PendingImage
import app.search.SearchViewModel
import kotlinx.coroutines.launch
import libnames.invokeComposable
import tm.market.data.ImageSearchResult
import tm.market.data.ProductCard

object ChatScreens {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun showChatScreen(container: AppContainer, go: AppRouter, composer: Composer, changed: Int) =
        invokeComposable(composer) { ImageSearchScreen(container, go) }

    /** An icon with its caption under it that runs [onClick]: the same action as [ActionItem]. */
    @JvmStatic
    fun ChatAction(icon: androidx.compose.ui.graphics.vector.ImageVector, label: String, onClick: () -> Any?, composer: Composer, changed: Int) =
        ProductComponents.ActionItem(icon, label, onClick, composer, changed)
}

@Composable
fun ImageSearchScreen(container: AppContainer, go: AppRouter) {
    val strings = LocalAppStrings.current
    val vm = viewModel { SearchViewModel(container.api) }
    val version = PendingImage.version.intValue
    // A new photo from the picker bumps the version; the same photo is not searched twice.
    LaunchedEffect(version) { vm.runImageSearch(false) }
    val state = vm.state.collectAsState().value
    val bitmap = remember(version) { PendingImage.bytes?.let { BitmapFactory.decodeByteArray(it, 0, it.size)?.asImageBitmap() } }
    Scaffold(topBar = { TopBar(strings.searchByPhoto, go::back) }) { padding ->
        val header: @Composable () -> Unit = {
            Row(Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                if (bitmap != null) {
                    Image(bitmap, contentDescription = null, Modifier.size(72.dp))
                    Spacer(Modifier.width(12.dp))
                }
                val result = (state as? LoadedState<*>)?.data as ImageSearchResult?
                Column {
                    Text(if (result == null) strings.imageSearchTitle else if (result.exact) strings.exactMatches else strings.similarMatches)
                    if (result != null) Text(strings.resultsCount(result.total))
                }
            }
        }
        // The results by state (loading, the error with retry, nothing found, the grid with a favourite on each
        // card), each under the photo's header, are app/chat/screen/LoginUiState.kt kind 1.
        app.chat.screen.LoginUiState(go, container, vm, F0.g_2.b(-1042, header, currentComposer), app.ui.collectState(vm.state, currentComposer), strings)
            .invoke(padding, currentComposer, 0)
    }
}

/**
 * A guest goes to sign-in; otherwise every result of the card's id takes the opposite of the card's flag at
 * once, and a failed server call puts back the results from before the tap.
 */
fun toggleImageFavorite(container: AppContainer, vm: SearchViewModel, go: AppRouter, card: ProductCard) {
    if (!container.session.current.isLoggedIn) return go.navigateToLogin()
    val previous = (vm.state.value as? LoadedState<*>)?.data as ImageSearchResult? ?: return
    vm.state.value = LoadedState(previous.copy(items = previous.items.map { if (it.id == card.id) it.copy(isFavorite = !card.isFavorite) else it }))
    vm.viewModelScope.launch { ImageSearchResultCall(card, vm, previous).invoke() }
}
