/*
 * Three Compose screens for chat and shop flows: top-bar actions for a chat thread, a searchable
 * product list, and a shop profile editor. None of them hold their own screen state: they read
 * `State` objects and view models passed in by the caller and write back only through
 * `MutableState` flags and view-model callbacks. Menu, filter and confirmation flags are owned by
 * the caller, so the caller decides what opens when a flag flips. In the editor, one image-picker
 * launcher serves both cover and avatar. `pickingAvatar` is written just before each launch, so it
 * already says which image the pick is for when the result comes back.
 */
package app.chat.screen

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Sort
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.FilterList
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Storefront
import androidx.compose.material3.AssistChip
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.bridge.cardColor
import app.bridge.mutedTextColor
import app.cart.CartViewModel
import app.cart.ui.Avatar
import app.cart.ui.ErrorMessage
import app.cart.ui.LoadingIndicator
import app.cart.ui.MenuList
import app.cart.ui.SectionHeader
import app.dice.ChatStrings
import app.home.ui.SortMenuItems
import app.home.ui.fuzzyHint
import app.home.ui.sortLabel
import app.navigation.AppNavigator
import app.search.ProductsViewModel
import app.search.ListState
import app.seller.EditViewModel
import app.seller.SelectionList
import app.seller.ShopEditState
import coil.compose.AsyncImage
import tm.market.data.ChatThread

// Top bar actions of a chat thread: open the shop, call the phone number and the overflow menu.
@Composable
fun RowScope.ChatThreadActions(
    context: Context,
    navigator: AppNavigator,
    thread: ChatThread?,
    strings: ChatStrings,
    viewModel: ChatThreadViewModel,
    onThreadAction: (ChatThread, Boolean) -> Unit,
    confirmState: MutableState<Boolean>,
) {
    // A null thread hides all three actions. The shop button is also hidden when `asShop` is true.
    if (thread != null && !thread.asShop) {
        IconButton(onClick = { navigator.shop(thread) }) {
            Icon(Icons.Filled.Storefront, contentDescription = strings.shop)
        }
    }
    // A non-null `thread?.phone` also proves `thread` is non-null. `ACTION_DIAL` only opens the
    // dialer with the number filled in and places no call, so it needs no call permission.
    if (thread?.phone != null) {
        IconButton(onClick = {
            context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + thread.phone)))
        }) {
            Icon(Icons.Filled.Call, contentDescription = strings.call)
        }
    }
    if (thread != null) {
        Box {
            // `remember` keeps the open flag across recompositions but not across a configuration
            // change, so a rotation closes the menu.
            val menuOpen = remember { mutableStateOf(false) }
            IconButton(onClick = { menuOpen.value = true }) {
                Icon(Icons.Filled.MoreVert, contentDescription = strings.more)
            }
            // Inside the same `Box` as the button, so the menu is anchored to the overflow icon.
            DropdownMenu(
                expanded = menuOpen.value,
                onDismissRequest = { menuOpen.value = false },
            ) {
                // Receives `menuOpen` and the caller-owned `confirmState`, so the items work on
                // the same state objects this bar reads.
                ThreadMenuItems(thread, viewModel, onThreadAction, strings, menuOpen, confirmState)
            }
        }
    }
}

// Product list with a toolbar (sort chip and menu, filter chip, result count).
@Composable
fun ProductsContent(
    padding: PaddingValues,
    viewModel: ProductsViewModel,
    strings: ChatStrings,
    sortMenuOpen: MutableState<Boolean>,
    uiState: State<ListState>,
    filtersVisible: MutableState<Boolean>,
    navigator: AppNavigator,
    cartViewModel: CartViewModel,
) {
    // Padding is applied before `fillMaxSize`, so the column fills only the space left inside the
    // given insets.
    Column(modifier = Modifier.padding(padding).fillMaxSize()) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The `Box` groups the chip and its menu so the dropdown opens under the sort chip
            // rather than at the row's start.
            Box {
                AssistChip(
                    onClick = { sortMenuOpen.value = true },
                    label = { Text(strings.sortLabel(uiState.value)) },
                    leadingIcon = { Icon(Icons.AutoMirrored.Filled.Sort, contentDescription = null) },
                )
                DropdownMenu(
                    expanded = sortMenuOpen.value,
                    onDismissRequest = { sortMenuOpen.value = false },
                ) {
                    // The items get the same `sortMenuOpen` flag and the view model, so choosing
                    // an option can both change the sort and close this menu.
                    SortMenuItems(strings, uiState, viewModel, sortMenuOpen)
                }
            }
            // This chip only sets `filtersVisible` to true. Whatever reads that flag is what shows
            // the filter UI.
            AssistChip(
                onClick = { filtersVisible.value = true },
                label = { Text(strings.filters) },
                leadingIcon = { Icon(Icons.Filled.FilterList, contentDescription = null) },
            )
            // The weighted spacer takes all the leftover width, which pushes the count to the
            // row's end.
            Spacer(Modifier.weight(1f))
            // The total is hidden while a load is in progress, so no count is shown for results
            // that are still arriving.
            if (!uiState.value.loading) {
                Text(strings.resultsCount(uiState.value.total), color = mutedTextColor())
            }
        }

        when {
            //loading
            uiState.value.loading -> LoadingIndicator()
            //error without any items to show
            uiState.value.error != null && uiState.value.items.isEmpty() ->
                ErrorMessage(uiState.value.error!!, viewModel::reload)
            //items is empty
            uiState.value.items.isEmpty() -> SectionHeader(strings.nothingFound)
            else -> Column {
                //fuzzy match hint
                if (uiState.value.fuzzy && !uiState.value.fallback.isNullOrBlank()) {
                    // This branch is reached only when not loading and `items` is non-empty.
                    // Because the error branch also requires an empty list, an error with 20 items
                    // already loaded still lands here and shows those 20. The hint needs both
                    // `fuzzy` and a non-blank `fallback`.
                    Surface(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp),
                        shape = RoundedCornerShape(8.dp),
                        color = cardColor(),
                    ) {
                        Text(strings.fuzzyHint(uiState.value), Modifier.padding(12.dp))
                    }
                }
                // Paging is driven by `MenuList`: it is told when more is loading and calls
                // `loadMore` when it wants the next page. Add-to-cart goes through the `addToCart`
                // helper with the cart and product view models and the navigator.
                MenuList(
                    items = uiState.value.items,
                    onClick = { navigator.product(it) },
                    onAddToCart = { product -> addToCart(cartViewModel, viewModel, navigator, product) },
                    loadingMore = uiState.value.loadingMore,
                    onLoadMore = {viewModel.loadMore()},
                )
            }
        }
    }
}

// Shop profile editor: cover, avatar, text fields, options and the documents card.
@Composable
fun ShopEditContent(
    padding: PaddingValues,
    uiState: State<ShopEditState>,
    imagePicker: ManagedActivityResultLauncher<PickVisualMediaRequest, Uri?>,
    pickingAvatar: MutableState<Boolean>,
    strings: ChatStrings,
    editViewModel: EditViewModel,
    context: Context,
    documentPicker: ManagedActivityResultLauncher<String, Uri?>,
) {
    // While loading, only the indicator is composed, so no field can be edited before the state
    // has loaded.
    if (uiState.value.loading) {
        Box(modifier = Modifier.padding(padding)) {
            LoadingIndicator()
        }
    } else {
        // The form is taller than most screens, hence `verticalScroll`. `rememberScrollState`
        // keeps the scroll position across recompositions.
        Column(
            modifier = Modifier.padding(padding).fillMaxSize().verticalScroll(rememberScrollState()),
        ) {
            // Cover image; tapping it picks a new cover
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(150.dp)
                    .background(cardColor(), RectangleShape)
                    .clickable {
                        // The flag is set to false before `launch`, marking this pick as a cover.
                        pickingAvatar.value = false
                        imagePicker.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                    },
            ) {
                // With no cover URL, the box shows only its `cardColor` background plus the label
                // below.
                if (uiState.value.coverUrl != null) {
                    AsyncImage(
                        model = uiState.value.coverUrl,
                        contentDescription = strings.coverImage,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop,
                    )
                }
                // A 45% black backdrop keeps the white label readable over any cover image.
                Surface(
                    modifier = Modifier.align(Alignment.BottomEnd).padding(8.dp),
                    shape = RoundedCornerShape(8.dp),
                    color = Color.Black.copy(alpha = 0.45f),
                ) {
                    Text(strings.changeCover, color = Color.White)
                }
            }
            Row(
                modifier = Modifier.padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Box(
                    modifier = Modifier.clickable {
                        // Tapping the avatar and the Change button below both set the flag to true
                        // and then launch the same image-only request.
                        pickingAvatar.value = true
                        imagePicker.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                    },
                ) {
                    // A blank name, even one made only of spaces, is passed as "?" so the avatar
                    // always gets a non-blank string.
                    Avatar(
                        uiState.value.avatarUrl,
                        if (uiState.value.name.isBlank()) "?" else uiState.value.name,
                        72,
                        editable = true,
                    )
                }
                Spacer(Modifier.width(12.dp))
                Column {
                    Text(strings.profilePhoto, fontWeight = FontWeight.Medium)
                    TextButton(onClick = {
                        pickingAvatar.value = true
                        imagePicker.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                    }) {
                        Text(strings.change)
                    }
                }
                // The spinner follows `uploading` and sits at the end of the avatar row.
                if (uiState.value.uploading) {
                    CircularProgressIndicator(Modifier.size(24.dp))
                }
            }
            Column(
                modifier = Modifier.padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // The fields are controlled: each one shows the value from `uiState` and sends
                // every edit to the view model. The text changes on screen only once the view
                // model updates the state.
                OutlinedTextField(
                    value = uiState.value.name,
                    onValueChange = { editViewModel.onNameChange(it) },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text(strings.nameLabel) },
                    singleLine = true,
                )
                OutlinedTextField(
                    value = uiState.value.description,
                    onValueChange = { editViewModel.onDescriptionChange(it) },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text(strings.descriptionLabel) },
                    minLines = 3,
                )
                OutlinedTextField(
                    value = uiState.value.address,
                    onValueChange = { editViewModel.onAddressChange(it) },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text(strings.addressLabel) },
                    singleLine = true,
                )
                OutlinedTextField(
                    value = uiState.value.city,
                    onValueChange = { editViewModel.onCityChange(it) },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text(strings.cityLabel) },
                    singleLine = true,
                )
                // The placeholder is shown only while the field is empty and is never put into the
                // value.
                OutlinedTextField(
                    value = uiState.value.website,
                    onValueChange = { editViewModel.onWebsiteChange(it) },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text(strings.websiteLabel) },
                    placeholder = { Text("https://") },
                    singleLine = true,
                )
                // The phone keyboard type only changes the on-screen keyboard. It does not stop
                // other characters from being typed or pasted.
                OutlinedTextField(
                    value = uiState.value.phone,
                    onValueChange = { editViewModel.onPhoneChange(it) },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text(strings.phoneLabel) },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                    singleLine = true,
                )
                Text(strings.categoriesTitle, Modifier.padding(top = 8.dp), fontWeight = FontWeight.Bold)
                // The current categories come from `uiState`, and every change in the list goes
                // straight to `onCategoriesChange`.
                SelectionList(uiState.value.categories, { editViewModel.onCategoriesChange(it) })
                Text(strings.optionsTitle, Modifier.padding(top = 8.dp), fontWeight = FontWeight.Bold)
                // `optionChips` adds the chip items to this `LazyRow`'s list scope, so the chips
                // scroll sideways within the column.
                LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    optionChips(editViewModel, uiState, strings)
                }
                Text(strings.optionsHint, color = mutedTextColor(), fontSize = 12.sp)
                Surface(
                    modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                    shape = RoundedCornerShape(12.dp),
                    color = cardColor(),
                ) {
                    // The documents card gets the context, the document picker and the same view
                    // model and state, so it can launch picks and show their results on its own.
                    DocumentsCard(strings, context, documentPicker, editViewModel, uiState)
                }
                // Bottom space so the documents card is not flush with the end of the scroll area.
                Spacer(Modifier.height(16.dp))
            }
        }
    }
}
