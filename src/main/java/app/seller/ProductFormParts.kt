// The product editor of route "seller/product/{id}" as its pieces join: the screen (top bar with delete, the form
// ProfileFormContent, the submit bar FormContent, the category, delete and barcode dialogs) and the parts that
// ProfileFormContent calls (photo tiles, brand label, unit chips, one variant's card with its tiers).
package app.seller

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.chat.screen.ChatScreenContent
import app.chat.ui.NavGraphLambda
import app.chat.ui.AppRouter
import app.chat.ui.MarketScreenLambda
import app.checkout.ActionRunner
import app.dice.BarcodeScannerDialog
import app.dice.LocalAppStrings
import app.dice.renderTopBarTitle
import app.format.TextTransform
import app.i18n.Strings
import app.network.AppContainer
import app.theme.badgeColor
import app.theme.tileColor
import coil.compose.AsyncImage
import tm.market.data.FormProfile

/** The editor screen: the form of [productId] (null: a new product), saved by the bottom bar, deleted from the top bar. */
@Composable
fun ProductEditScreen(container: AppContainer, go: AppRouter, productId: Long?) {
    // The view model comes from the same factory as ProductEditor. viewModel() hands back the
    // instance already held for this class by the nearest owner, so the factory is only used when
    // none exists yet.
    val strings = LocalAppStrings.current
    val context = LocalContext.current
    val vm: ProductFormViewModel = viewModel(factory = ViewModelFactory(container, productId, 0))
    // Read through state.value below, so each recomposition sees the newest EditState. The same
    // State object is handed to the form and the category dialog.
    val state = vm.state.collectAsState()
    val snackbar = remember { SnackbarHostState() }
    // Keyed on Unit, so event collection starts once while the screen stays composed and is
    // cancelled when it leaves. It runs in the effect's coroutine scope and posts to this
    // snackbar.
    LaunchedEffect(Unit) { CollectEventsLambda(vm, snackbar, strings)(this) }
    // The multiple-picker contract returns a list of Uris, empty when the picker is closed without
    // a choice. That list goes to NavGraphLambda kind 16 together with the context.
    val photoPicker = rememberLauncherForActivityResult(ActivityResultContracts.PickMultipleVisualMedia()) {
        NavGraphLambda(vm, 16, context)(it)
    }
    // These three remembered flags outlive recompositions. scanTarget is null while no scanner is
    // open; a variant's barcode icon sets it and the dialog below clears it.
    val categoryMenuExpanded = remember { mutableStateOf(false) }
    val confirmDelete = remember { mutableStateOf(false) }
    val scanTarget = remember { mutableStateOf<Variant?>(null) }
    // form and profile are taken fresh from the current state on every recomposition, so the form,
    // the submit bar and the dialogs see the same values.
    val form = state.value.form
    val profile = state.value.profile
    // Without a profile, cost-side fields (barcode, wholesale) are for goods, not services.
    val goods = !state.value.isService
    // When the profile exists, its barcode and wholesale flags decide whether those fields show;
    // without one, both fall back to goods. For example, a service with no profile shows neither.
    // The single-variant flag is true only for exactly one variant.
    Scaffold(
        topBar = { renderTopBarTitle(productId, go, confirmDelete, strings) },
        bottomBar = { FormContent(form, profile, vm, go, state, strings, 1).invoke(currentComposer, 0) },
        snackbarHost = { SnackbarHost(snackbar) },
    ) { padding ->
        ProfileFormContent(
            padding, state, profile, strings, form, vm, form.variants.size == 1, photoPicker, categoryMenuExpanded,
            profile?.barcode ?: goods, profile?.wholesale ?: goods, true, "TMT", scanTarget,
        )
    }
    // The category dialog stays up while pendingCategory is non-null. Dismissing it outside the
    // buttons calls cancelCategory.
    if (state.value.pendingCategory != null) {
        AlertDialog(
            onDismissRequest = vm::cancelCategory,
            confirmButton = { CategoryButtons(vm, strings, 0).invoke(currentComposer, 0) },
            dismissButton = { CategoryButtons(vm, strings, 1).invoke(currentComposer, 0) },
            title = { ComposeContentLambda(strings, 2)(currentComposer, 0) },
            text = { ChatScreenContent(strings, state as MutableState<Any?>, 13)(currentComposer, 0) },
        )
    }
    // Only the dialog's own buttons or dismissal reset confirmDelete. The confirm button passes
    // the flag and the router to ActionRunner kind 13.
    if (confirmDelete.value) {
        AlertDialog(
            onDismissRequest = { confirmDelete.value = false },
            confirmButton = { TextButton(onClick = ActionRunner(vm, confirmDelete, go, 13)) { Text(strings.confirmDelete) } },
            dismissButton = {
                TextButton(onClick = { confirmDelete.value = false }) { ButtonContentRenderer(strings, 15)(this, currentComposer, 0) }
            },
            title = { ComposeContentLambda(strings, 3)(currentComposer, 0) },
        )
    }
    // The dialog targets the variant captured when its icon was tapped. A scan writes through
    // VariantFieldUpdater kind 3, the same kind the barcode text field uses, then clears
    // scanTarget so the dialog closes; dismissing clears it too.
    scanTarget.value?.let { target ->
        BarcodeScannerDialog(
            onResult = { code ->
                vm.updateState(VariantFieldUpdater(target, code, 3))
                scanTarget.value = null
            },
            onDismiss = { scanTarget.value = null },
        )
    }
}

/** The photo tiles: the first is the main photo; a tap on another makes it the main one; a last tile adds photos. */
@Composable
fun ProductPhotos(
    form: ProductForm,
    photoPicker: ManagedActivityResultLauncher<PickVisualMediaRequest, List<Uri>>,
    viewModel: ProductFormViewModel,
    strings: Strings,
    state: State<EditState>,
) {
    // One tile per image URL, in list order; index 0 is the main photo.
    for ((index, url) in form.images.withIndex()) {
        // The Box lets the badge and the corner button overlay the image.
        Box {
            // Only tiles after the first are clickable, and they dispatch TextTransform kind 1
            // with their URL; tapping the main photo does nothing.
            AsyncImage(
                model = url,
                contentDescription = null,
                modifier = Modifier.size(84.dp).clip(RoundedCornerShape(8.dp)).background(tileColor())
                    .clickable(enabled = index > 0) { viewModel.dispatch(TextTransform(url, 1)) },
            )
            // The badge marks only the first tile, so whichever URL comes first carries it.
            if (index == 0) {
                Box(Modifier.align(Alignment.BottomStart).padding(4.dp)) { CornerBadge(strings.mainPhoto, badgeColor()) }
            }
            // Every tile, the main one included, has this corner button, which dispatches
            // TextTransform kind 3 for its URL.
            IconButton(onClick = { viewModel.dispatch(TextTransform(url, 3)) }, modifier = Modifier.align(Alignment.TopEnd).size(28.dp)) {
                LambdaCacheA.cachedSecond(currentComposer, 0)
            }
        }
    }
    // This last tile is always present, even with no images, and opens the picker for images only.
    Box(
        Modifier.size(84.dp).clip(RoundedCornerShape(8.dp)).background(tileColor())
            .clickable { photoPicker.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)) },
        contentAlignment = Alignment.Center,
    ) {
        // uploading counts unfinished uploads; addPhoto raises it by one per photo. The spinner
        // shows while any remain and replaces the add icon until the count is back to 0.
        if (state.value.uploading > 0) CircularProgressIndicator(Modifier.size(28.dp))
        else Icon(Icons.Filled.Add, contentDescription = strings.addPhoto)
    }
}

/** The brand field's label, marked " *" when the profile requires a brand (screens.LoginUiState kind 9). */
@Composable
fun BrandLabel(profile: FormProfile?, strings: Strings) {
    // All of the label's logic is in LoginUiState kind 9.
    screens.LoginUiState(profile, 9, strings).invoke(currentComposer, 0)
}

/** One chip per unit of the profile (MarketScreenLambda kind 18). */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowRowScope.UnitChips(profile: FormProfile, form: ProductForm, viewModel: ProductFormViewModel) {
    // Passes this FlowRowScope on, so the chips are laid out in the caller's flow row.
    MarketScreenLambda(profile, form, viewModel, 18).invoke(this, currentComposer, 0)
}

/**
 * One variant's card: its name or axes and stock (when there are several), price, discount with the old price,
 * wholesale tiers (add, change, remove), cost and barcode (typed or scanned), and its removal.
 */
@Composable
fun ProductFormVariantEditor(
    form: ProductForm,
    profile: FormProfile?,
    barcodeEnabled: Boolean,
    strings: Strings,
    wholesaleEnabled: Boolean,
    variant: VariantForm,
    viewModel: ProductFormViewModel,
    discountEnabled: Boolean,
    currency: String,
    scanTarget: MutableState<Variant?>,
) {
    // Name or axes and per-variant stock appear only with two or more variants. A single variant's
    // stock is the form field above the variants.
    val several = form.variants.size > 1
    // Decimal keyboard for money fields; quantities below use the Number keyboard.
    val number = KeyboardOptions(keyboardType = KeyboardType.Decimal)
    Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        if (several) {
            // A missing profile counts as no axes.
            val axes = profile?.axes.orEmpty()
            // With no axes, the variant gets a free-text name; otherwise each axis gets its own
            // input and no name field shows.
            if (axes.isEmpty()) {
                OutlinedTextField(
                    variant.name, { viewModel.updateState(VariantFieldUpdater(variant, it, 1)) }, Modifier.fillMaxWidth(),
                    label = { Text(strings.optionName) }, singleLine = true,
                )
            }
            // Each axis value goes into the variant's attrs. ItemMapper finds the variant by key,
            // so the edit reaches the variant in the current form even if this captured copy is
            // stale.
            for (axis in axes) {
                FormFieldInput(axis, variant.attrs[axis.key].orEmpty()) { viewModel.updateState(ItemMapper(0, variant.key, FormFieldPutAction(axis, it, 1))) }
            }
            // Non-digits are dropped as typed, e.g. "1a2" is stored as "12".
            OutlinedTextField(
                variant.stock,
                { text -> viewModel.updateState(ItemMapper(0, variant.key) { v: VariantForm -> v.copy(stock = text.filter(Char::isDigit)) }) },
                Modifier.fillMaxWidth(), label = { Text(strings.stock) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number), singleLine = true,
            )
        }
        // The price is kept as typed text; toBody parses it when saving.
        OutlinedTextField(
            variant.price, { viewModel.updateState(VariantFieldUpdater(variant, it, 0)) }, Modifier.fillMaxWidth(),
            label = { Text(strings.price) }, suffix = { Text(currency) }, keyboardOptions = number, singleLine = true,
        )
        // The discount switch goes through CategoryAction kind 2.
        if (discountEnabled) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Switch(variant.discount, { CategoryAction(viewModel, variant, 2).invoke() })
                Text(strings.hasDiscount, Modifier.padding(start = 8.dp))
            }
            // The old-price field shows only while the discount is on; toBody also ignores
            // oldPrice when it is off.
            if (variant.discount) {
                // The hint shows "-N%" when discountPercent is known, e.g. 20 gives "-20%";
                // otherwise it shows the plain hint text.
                OutlinedTextField(
                    variant.oldPrice, { viewModel.updateState(VariantFieldUpdater(variant, it, 2)) }, Modifier.fillMaxWidth(),
                    label = { ComposeContentLambda(strings, 8)(currentComposer, 0) }, keyboardOptions = number, singleLine = true,
                    supportingText = { Text(variant.discountPercent?.let { "-$it%" } ?: strings.oldPriceHint) },
                )
            }
        }
        // The wholesale switch applies WholesaleSetter with the new checked value to this variant
        // only, matched by key.
        if (wholesaleEnabled) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Switch(variant.wholesale, { viewModel.updateState(ItemMapper(0, variant.key, WholesaleSetter(it))) })
                Box(Modifier.padding(start = 8.dp)) { ComposeContentLambda(strings, 11)(currentComposer, 0) }
            }
            // Tiers are listed and editable only while wholesale is on; toBody also sends no tiers
            // when it is off.
            if (variant.wholesale) {
                // Each tier gets one row: its quantity, its price and its remove button.
                for (tier in variant.tiers) {
                    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        // TierUpdateAction kind 0 handles the quantity field and kind 1 the price
                        // field, each for this variant and tier.
                        OutlinedTextField(
                            tier.minQty, TierUpdateAction(viewModel, variant, tier, 0), Modifier.weight(1f),
                            label = { ComposeContentLambda(strings, 9)(currentComposer, 0) },
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number), singleLine = true,
                        )
                        // Both fields share the row's width equally through weight 1.
                        OutlinedTextField(
                            tier.price, TierUpdateAction(viewModel, variant, tier, 1), Modifier.weight(1f),
                            label = { ComposeContentLambda(strings, 10)(currentComposer, 0) }, keyboardOptions = number, singleLine = true,
                        )
                        // Removal runs ActionRunner kind 14 with this variant and tier.
                        IconButton(onClick = ActionRunner(viewModel, variant, tier, 14)) {
                            Icon(Icons.Filled.Close, contentDescription = strings.remove)
                        }
                    }
                }
                // Below the tiers, the add button calls CategoryAction kind 1.
                TextButton(onClick = { CategoryAction(viewModel, variant, 1).invoke() }) {
                    ButtonContentRenderer(strings, 16)(this, currentComposer, 0)
                }
            }
        }
        // Cost shows for every variant, whatever the profile or the kind of shop.
        OutlinedTextField(
            variant.cost, { viewModel.updateState(VariantFieldUpdater(variant, it, 4)) }, Modifier.fillMaxWidth(),
            label = { ComposeContentLambda(strings, 13)(currentComposer, 0) }, keyboardOptions = number, singleLine = true,
        )
        // With the barcode off, the field is hidden, though the variant keeps any value it already
        // has.
        if (barcodeEnabled) {
            // The trailing icon only sets scanTarget; ProductEditScreen shows the scanner and
            // writes the code.
            OutlinedTextField(
                variant.barcode, { viewModel.updateState(VariantFieldUpdater(variant, it, 3)) }, Modifier.fillMaxWidth(),
                label = { ComposeContentLambda(strings, 14)(currentComposer, 0) }, singleLine = true,
                trailingIcon = { IconButton(onClick = { scanTarget.value = variant }) { ComposeContentLambda(strings, 12)(currentComposer, 0) } },
            )
        }
        // Removal shows only with several variants, so the last variant can't be removed from its
        // card.
        if (several) {
            TextButton(onClick = { CategoryAction(viewModel, variant, 0).invoke() }) {
                ButtonContentRenderer(strings, 22)(this, currentComposer, 0)
            }
        }
    }
}
