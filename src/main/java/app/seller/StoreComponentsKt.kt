/*
 * Builds the seller's screens in Compose: opening a store, the seller home with statistics,
 * products and orders tabs, the product add/edit form, and store settings, plus the kind picker,
 * stat cards and form-field helpers they share. Each screen gets its view model through a
 * viewModel factory that is handed the AppContainer, collects its state flow and sends every edit
 * back as a call on that view model, so the composables keep only small UI flags such as dialogs,
 * menus and the selected tab. SellerHomeScreen passes one SellerState to the statistics and
 * products tabs. FormFieldInput calls isValidValue to colour fields that are in error, and
 * navigation always goes through the passed Navigator.
 */
package app.seller

import android.Manifest
import android.content.Intent
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.chat.screen.ShopEditContent
import app.checkout.MarketScreenContent
import app.chat.screen.uploadDocument
import app.network.AppContainer
import app.nav.Navigator
import app.theme.accent
import app.theme.accentSoft
import app.theme.outline
import app.theme.statCardBackground
import app.theme.statCardContent
import app.theme.surfaceColor
import app.theme.textMuted
import app.ui.EmptyHint
import app.dice.LocalAppStrings
import app.ui.TextInputDialog
import app.ui.formatPrice
import app.cart.ui.toApiException
import kotlinx.coroutines.launch
import tm.market.data.Category
import tm.market.data.FormField
import tm.market.data.SellerProductRow

/** Иконка по умолчанию для каждого типа магазина. */
val storeKindIcons: Map<String, String> = mapOf(
    "store" to "general",
    "grocery" to "grocery",
    "cafe" to "dish",
    "service" to "svc_generic",
)

/** Вкладка товаров продавца: фильтры сверху и список товаров; a tap hands the product to [onOpen]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SellerProductsTab(state: SellerState, vm: SellerHomeViewModel, onOpen: (SellerProductRow) -> Unit) {
    val s = LocalAppStrings.current
    Column(Modifier.fillMaxSize()) {
        // The tab keeps no filter of its own. The chip equal to state.filter is drawn as selected,
        // and a tap only calls vm.setFilter, so the highlight moves only when a SellerState with
        // the new filter reaches this composable.
        LazyRow(
            contentPadding = PaddingValues(horizontal = 12.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            items(state.filters) { filter ->
                FilterChip(
                    selected = filter == state.filter,
                    onClick = { vm.setFilter(filter) },
                    label = { Text(s.filterName(filter)) },
                )
            }
        }
        // With an empty product list a hint takes the place of the list, and the filter row stays
        // above it.
        if (state.products.isEmpty()) {
            EmptyHint(s.noProductsYet)
        } else {
            LazyColumn(
                contentPadding = PaddingValues(12.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // Rows are added by sellerProductRows with the caller's onOpen, so what a tap on a
                // product opens is decided by the caller, not here.
                sellerProductRows(state.products, onOpen, s)
            }
        }
    }
}

/** Окрашенный бейдж статуса. */
@Composable
fun ColoredLabel(text: String, color: Color) {
    // The text is always white, so the colour passed in is the only thing that sets the badge's
    // contrast.
    Surface(shape = RoundedCornerShape(4.dp), color = color) {
        Text(
            text,
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
            style = MaterialTheme.typography.labelMedium,
            color = Color.White,
        )
    }
}

/** Список категорий для выбора. */
@Composable
fun CategoryList(categories: List<Category>, onPick: (Category) -> Unit) {
    val s = LocalAppStrings.current
    // With no categories the function returns before any list is composed, and only the hint is
    // shown.
    if (categories.isEmpty()) {
        EmptyHint(s.nothingFound)
        return
    }
    // Для ru/en показываем перевод названия, если он есть.
    val translated = s.lang == "ru" || s.lang == "en"
    // One FilteredListItem row a category (FilteredListContent mode 1).
    LazyColumn(contentPadding = PaddingValues(bottom = 88.dp)) {
        // FilteredListContent returns a function that is called here with this LazyListScope, so
        // the rows it adds go into this LazyColumn.
        FilteredListContent(categories, onPick as (Any?) -> Unit, translated, s)(this)
    }
}

/** Поле формы товара по описанию из профиля категории. */
@OptIn(ExperimentalLayoutApi::class, ExperimentalMaterial3Api::class)
@Composable
fun FormFieldInput(field: FormField, value: String, onChange: (String) -> Unit) {
    // A required field gets " *" after its label, so a required "Weight" shows as "Weight *".
    val label = if (field.required) field.label + " *" else field.label
    // A select field is a row of chips, not a text field. The chip whose option equals value
    // exactly is selected, and a tap always passes that chip's option, including the one already
    // selected, so this row never clears the value.
    if (field.type == "select") {
        Column(Modifier.fillMaxWidth()) {
            Text(
                label,
                modifier = Modifier.padding(start = 4.dp, top = 4.dp),
                color = textMuted(),
                fontSize = 13.sp,
            )
            FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                field.options.forEach { option ->
                    FilterChip(
                        selected = option == value,
                        onClick = { onChange(option) },
                        label = { Text(option) },
                    )
                }
            }
        }
    } else {
        Column(Modifier.fillMaxWidth()) {
            val isNumber = field.type == "number"
            // Errors show only for non-blank text. A required field that is still empty is not
            // drawn red here, even though isValidValue would reject it. For a number field with
            // max 1000, "5000" is drawn red while "" is not.
            val isError = value.isNotBlank() && !isValidValue(field, value)
            val hint = field.hint
            val unit = field.unit
            // On number fields any edit whose result holds a character other than a digit, '.' or
            // ',' is dropped whole, so typing "a" after "12" leaves "12". A minus sign cannot be
            // entered. Text such as "1.2.3" passes this filter but fails parsing in isValidValue
            // and shows as an error.
            OutlinedTextField(
                value = value,
                onValueChange = { v ->
                    if (!isNumber || v.all { it.isDigit() || it == '.' || it == ',' }) onChange(v)
                },
                modifier = Modifier.fillMaxWidth(),
                label = { Text(label) },
                placeholder = if (hint == null) null else { { Text(hint) } },
                suffix = if (unit != null) { { Text(unit) } } else null,
                isError = isError,
                keyboardOptions = KeyboardOptions(keyboardType = if (isNumber) KeyboardType.Decimal else KeyboardType.Text),
                singleLine = true,
            )
            // Suggestions match options that contain the typed text, ignoring case. With options
            // Red, Dark red and Blue, the value "red" leaves Red and Dark red. An empty value
            // matches every option. A tap replaces the whole value with the option.
            if (field.type == "suggest" && field.options.isNotEmpty()) {
                FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    field.options.filter { it.contains(value, ignoreCase = true) }.forEach { option ->
                        SuggestionChip(onClick = { onChange(option) }, label = { Text(option) })
                    }
                }
            }
        }
    }
}

/** Экран открытия магазина: название, адрес, телефон и типы магазина. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OpenStoreScreen(container: AppContainer, go: Navigator) {
    val s = LocalAppStrings.current
    val scope = rememberCoroutineScope()
    val name = remember { mutableStateOf("") }
    val address = remember { mutableStateOf("") }
    // The phone is filled from the session user once, on first composition. It is empty when there
    // is no user or the user has no phone.
    val phone = remember { mutableStateOf(container.session.current.user?.phone ?: "") }
    // Kinds start as ["store"], so the button is enabled as soon as a non-blank name is typed.
    val kinds = remember { mutableStateOf(listOf("store")) }
    val busy = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(s.openStore) },
                navigationIcon = {
                    IconButton(onClick = { go.back() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = s.back)
                    }
                },
            )
        },
    ) { padding ->
        Column(
            Modifier.padding(padding).fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            OutlinedTextField(
                name.value,
                { name.value = it },
                Modifier.fillMaxWidth(),
                label = { Text(s.storeName) },
                singleLine = true,
            )
            OutlinedTextField(
                address.value,
                { address.value = it },
                Modifier.fillMaxWidth(),
                label = { Text(s.address) },
            )
            OutlinedTextField(
                phone.value,
                { phone.value = it },
                Modifier.fillMaxWidth(),
                label = { Text(s.phone) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                singleLine = true,
            )
            // KindSelector hands back the whole new list, and it replaces kinds.
            KindSelector(kinds.value) { kinds.value = it }
            // The error line appears only after a failed attempt and is cleared when the next
            // attempt starts.
            error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            // busy is set before the coroutine starts, so the button turns disabled at the next
            // recomposition. The enabled rule also needs a non-blank name and at least one kind.
            Button(
                onClick = {
                    busy.value = true
                    error.value = null
                    scope.launch {
                        // Name, address and phone are trimmed before sending. Success navigates to
                        // the seller home. Any thrown error is turned through toApiException into
                        // a code and then into a message from the strings. busy is reset after
                        // either outcome.
                        runCatching {
                            container.stores.openStore(name.value.trim(), address.value.trim(), phone.value.trim(), kinds.value)
                        }
                            .onSuccess { go.sellerHome() }
                            .onFailure { error.value = s.error(it.toApiException().code) }
                        busy.value = false
                    }
                },
                enabled = !busy.value && name.value.isNotBlank() && kinds.value.isNotEmpty(),
                modifier = Modifier.fillMaxWidth(),
            ) { Text(s.openStore) }
        }
    }
}

/** Экран добавления/редактирования товара. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProductFormScreen(container: AppContainer, go: Navigator, productId: Long?) {
    val s = LocalAppStrings.current
    val context = LocalContext.current
    // The factory runs only when this owner has no ProductFormViewModel yet, so productId is read
    // only at creation. A null productId also selects the "new product" title below.
    val vm: ProductFormViewModel = viewModel { ProductFormViewModel(container, productId) }
    val state by vm.state.collectAsState()
    val snackbar = remember { SnackbarHostState() }
    // Events are collected for as long as this screen is composed. showSnackbar suspends until the
    // snackbar is dismissed, so events that arrive together are shown one after another.
    LaunchedEffect(Unit) { vm.events.collect { snackbar.showSnackbar(s.eventText(it)) } }
    // GetContent returns null when the picker is closed without a choice, and that case adds
    // nothing.
    val photoPicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) vm.addPhoto(context, uri)
    }
    val showUnits = remember { mutableStateOf(false) }
    val confirmLeave = remember { mutableStateOf(false) }
    rememberCoroutineScope()
    // draft and profile are snapshots from this composition. Every field below builds its update
    // by copying this draft.
    val draft = state.draft
    val profile = state.profile
    // Без профиля категории дополнительные поля показываем только для товаров, не для услуг.
    val showCost = profile?.cost ?: !state.isService
    val showBarcode = profile?.barcode ?: !state.isService
    val showWholesale = profile?.wholesale ?: !state.isService
    val showMoq = profile?.moq ?: !state.isService
    // The unit is draft.unit or, when that is null, the profile's defaultUnit. A silent unit gives
    // no label. With defaultUnit "pc" marked silent and draft.unit null, the suffix is just "TMT";
    // choosing a unit "kg" labelled "kg" makes it "TMT / kg".
    val unitLabel = profile?.let { p ->
        p.units?.firstOrNull { it.key == (draft.unit ?: p.defaultUnit) }
    }?.takeIf { !it.silent }?.label
    val priceSuffix = if (unitLabel != null) "TMT / $unitLabel" else "TMT"
    // Holds the id of the select field that gets a new option. While it is non-null the text
    // dialog is shown, and both submit and dismiss set it back to null.
    val pendingOptionFor = remember { mutableStateOf<Long?>(null) }
    pendingOptionFor.value?.let { fieldId ->
        TextInputDialog(
            onSubmit = { text ->
                vm.addOption(fieldId, text)
                pendingOptionFor.value = null
            },
            onDismiss = { pendingOptionFor.value = null },
        )
    }
    // The top bar's back arrow does not navigate. It only raises the leave dialog at the end,
    // which discards the draft before going back.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(if (productId == null) s.newProduct else s.editProduct) },
                navigationIcon = {
                    IconButton(onClick = { confirmLeave.value = true }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = s.back)
                    }
                },
            )
        },
        bottomBar = {
            Surface(tonalElevation = 3.dp) {
                // save gets the current profile and a callback that goes back. The button needs a
                // non-blank name and no save in progress.
                Button(
                    onClick = { vm.save(profile) { go.back() } },
                    enabled = !state.saving && draft.name.isNotBlank(),
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                ) { Text(if (state.saving) s.saving else s.save) }
            }
        },
        snackbarHost = { SnackbarHost(snackbar) },
    ) { padding ->
        Column(
            Modifier.padding(padding).fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            OutlinedButton(onClick = { photoPicker.launch("image/*") }) { Text(s.addPhoto) }
            // Each field sends a copy of the draft with one property changed, so edits in other
            // fields are kept only through the draft held in the view model state.
            OutlinedTextField(
                draft.name,
                { v -> vm.update(draft.copy(name = v)) },
                Modifier.fillMaxWidth(),
                label = { Text(s.productName) },
                singleLine = true,
            )
            OutlinedTextField(
                draft.price,
                { v -> vm.update(draft.copy(price = v)) },
                Modifier.fillMaxWidth(),
                label = { Text(s.price) },
                suffix = { Text(priceSuffix) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                singleLine = true,
            )
            val units = profile?.units.orEmpty()
            // The unit menu appears only when the category profile lists units. Without a profile,
            // units is empty and the menu is hidden.
            if (units.isNotEmpty()) {
                Column {
                    // When the current unit is silent or unknown, unitLabel is null, and the
                    // button shows the generic unit text even though a unit is set.
                    TextButton(onClick = { showUnits.value = true }) { Text(unitLabel ?: s.unit) }
                    DropdownMenu(expanded = showUnits.value, onDismissRequest = { showUnits.value = false }) {
                        // A pick stores the option's key, not its label, in draft.unit, then
                        // closes the menu.
                        units.forEach { option ->
                            DropdownMenuItem(
                                text = { Text(option.label) },
                                onClick = {
                                    vm.update(draft.copy(unit = option.key))
                                    showUnits.value = false
                                },
                            )
                        }
                    }
                }
            }
            if (showCost) {
                OutlinedTextField(
                    draft.cost,
                    { v -> vm.update(draft.copy(cost = v)) },
                    Modifier.fillMaxWidth(),
                    label = { Text(s.cost) },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                    singleLine = true,
                )
            }
            if (showBarcode) {
                OutlinedTextField(
                    draft.barcode,
                    { v -> vm.update(draft.copy(barcode = v)) },
                    Modifier.fillMaxWidth(),
                    label = { Text(s.barcode) },
                    singleLine = true,
                )
            }
            if (showWholesale) {
                OutlinedTextField(
                    draft.wholesalePrice,
                    { v -> vm.update(draft.copy(wholesalePrice = v)) },
                    Modifier.fillMaxWidth(),
                    label = { Text(s.wholesalePrice) },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                    singleLine = true,
                )
            }
            // The minimum order uses a whole-number keyboard, while price, cost and wholesale
            // price above use a decimal one.
            if (showMoq) {
                OutlinedTextField(
                    draft.moq,
                    { v -> vm.update(draft.copy(moq = v)) },
                    Modifier.fillMaxWidth(),
                    label = { Text(s.minOrder) },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    singleLine = true,
                )
            }
            // Values come from draft.attrs by field key and are empty when absent. Changes go
            // through setAttr with the same key. Each select field also gets an "add option"
            // button that stores the field's id and opens the dialog above.
            profile?.fields?.forEach { field ->
                FormFieldInput(field, draft.attrs[field.key] ?: "") { v -> vm.setAttr(field.key, v) }
                if (field.type == "select") {
                    TextButton(onClick = { pendingOptionFor.value = field.id }) { Text(s.addOption) }
                }
            }
        }
    }
    // The dialog shows while the view model holds a pending category. Dismissing it counts as
    // cancel. The category name is the second part of the pair whose first part equals
    // pendingCategory, or an empty string when no pair matches.
    if (state.pendingCategory != null) {
        AlertDialog(
            onDismissRequest = vm::cancelCategory,
            confirmButton = { TextButton(onClick = vm::confirmCategory) { Text(s.change) } },
            dismissButton = { TextButton(onClick = vm::cancelCategory) { Text(s.cancel) } },
            title = { Text(s.changeCategoryTitle) },
            text = { Text(s.categoryChangeWarning(state.categories.firstOrNull { it.first == state.pendingCategory }?.second ?: "")) },
        )
    }
    // Leave clears the flag, calls discard and then goes back, in that order. Stay only clears the
    // flag.
    if (confirmLeave.value) {
        AlertDialog(
            onDismissRequest = { confirmLeave.value = false },
            confirmButton = {
                TextButton(onClick = {
                    confirmLeave.value = false
                    vm.discard()
                    go.back()
                }) { Text(s.leave) }
            },
            dismissButton = { TextButton(onClick = { confirmLeave.value = false }) { Text(s.stay) } },
            title = { Text(s.discardChangesTitle) },
        )
    }
}

/** Главный экран продавца: статистика и товары на вкладках. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SellerHomeScreen(container: AppContainer, go: Navigator) {
    val s = LocalAppStrings.current
    val vm: SellerHomeViewModel = viewModel { SellerHomeViewModel(container) }
    // refresh runs once each time this screen enters the composition, not on every recomposition.
    LaunchedEffect(Unit) { vm.refresh() }
    // The shop's state as the top bar's actions read it (collectAsState holds it in a mutable state).
    @Suppress("UNCHECKED_CAST")
    val shopState = vm.state.collectAsState() as MutableState<SellerState>
    val state by shopState
    // The selected tab survives recreation through rememberSaveable. 0 is statistics, 1 is
    // products and 2 is orders.
    val tab = rememberSaveable { mutableIntStateOf(0) }
    val snackbar = remember { SnackbarHostState() }
    LaunchedEffect(Unit) { EmitEventJob(vm, snackbar, s).run() }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(state.storeName ?: s.myStore) },
                // The shop's share and edit actions (ShopContent kind 0), shown for an active shop.
                actions = { ShopContent(0, s, go, shopState).Content() },
            )
        },
        snackbarHost = { SnackbarHost(snackbar) },
        floatingActionButton = {
            if (tab.intValue == 1 && state.stats != null) {
                // The add button shows only on the products tab and only after statistics have
                // loaded. productForm(null) opens the form for a new product.
                FloatingActionButton(onClick = { go.productForm(null) }) {
                    Icon(Icons.Filled.Add, contentDescription = s.newProduct)
                }
            }
        },
    ) { padding ->
        Column(Modifier.padding(padding)) {
            TabRow(selectedTabIndex = tab.intValue) {
                // The order of this list sets the tab indices that the when below and the
                // statistics callbacks rely on.
                listOf(s.statistics, s.products, s.orders).forEachIndexed { index, title ->
                    Tab(
                        selected = tab.intValue == index,
                        onClick = { tab.intValue = index },
                        text = { Text(title) },
                    )
                }
            }
            // Index 0 is statistics and 2 the orders; any other index falls to the products tab.
            when (tab.intValue) {
                // Tapping a stat card, for example "in progress", calls onOpenOrders(1). That runs
                // vm.showOrders(1) and then switches to tab 2. The product cards only switch to
                // tab 1.
                0 -> SellerStatsSection(
                    state,
                    go,
                    onOpenOrders = { vm.showOrders(it); tab.intValue = 2 },
                    onOpenProducts = { tab.intValue = 1 },
                )
                // The orders section gets the view model itself rather than the state read here.
                2 -> SellerOrdersSection(vm, go)
                else -> SellerProductsTab(state, vm) { go.productForm(it.id) }
            }
        }
    }
}

/**
 * Настройки магазина: the form is ChatScreen.kt's ShopEditContent (cover, logo, texts, website, kinds, region,
 * documents); the location, the share link and saving stand below it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StoreSettingsScreen(container: AppContainer, go: Navigator) {
    val s = LocalAppStrings.current
    val context = LocalContext.current
    val vm: StoreSettingsViewModel = viewModel { StoreSettingsViewModel(container) }
    // The State object itself is kept as well as its value, because ShopEditContent is given the
    // whole State while this screen reads fields through the delegate.
    val form = vm.state.collectAsState()
    val state by form
    val snackbar = remember { SnackbarHostState() }
    LaunchedEffect(Unit) { EmitRefreshJob(vm, snackbar, s).run() }
    // Error strings from the view model appear in the same snackbar host as the refresh job's
    // messages.
    LaunchedEffect(Unit) { vm.errors.collect { snackbar.showSnackbar(it) } }
    // The form shares one picker for the cover and the logo: pickingAvatar, set before each launch, tells
    // them apart. PickVisualMedia returns null when the user backs out; that case shows a toast instead of
    // uploading.
    val pickingAvatar = remember { mutableStateOf(false) }
    val imagePicker = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri != null) {
            // isCover is the opposite of pickingAvatar, so the flag's value at launch decides
            // whether the image becomes the cover or the logo.
            vm.uploadImage(context, uri, isCover = !pickingAvatar.value)
        } else {
            Toast.makeText(context, s.noImageSelected, Toast.LENGTH_SHORT).show()
        }
    }
    val documentPicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) vm.uploadDocument(context, uri)
    }
    val locating = remember { mutableStateOf(false) }
    // Only a granted permission starts location detection. locating stays true until
    // detectLocation calls back. A denial changes nothing on screen.
    val locationPermission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) {
            locating.value = true
            vm.detectLocation(context) { locating.value = false }
        }
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(s.storeSettings) },
                navigationIcon = {
                    IconButton(onClick = { go.back() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = s.back)
                    }
                },
            )
        },
        bottomBar = {
            Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                    // The button is disabled and its label switches to the locating text while
                    // detection is running, so a second request cannot start.
                    OutlinedButton(
                        onClick = { locationPermission.launch(Manifest.permission.ACCESS_FINE_LOCATION) },
                        enabled = !locating.value,
                    ) { Text(if (locating.value) s.locating else s.useMyLocation) }
                    // The share button appears only once the state holds a share link. It sends
                    // the link as plain text through the system chooser.
                    state.shareLink?.let { link ->
                        TextButton(onClick = {
                            val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link)
                            context.startActivity(Intent.createChooser(send, s.shareStore))
                        }) { Text(s.shareStore) }
                    }
                }
                // Saving is blocked only while a save is running. The callback goes back once save
                // finishes successfully.
                Button(
                    onClick = { vm.save { go.back() } },
                    enabled = !state.saving,
                    modifier = Modifier.fillMaxWidth(),
                ) { Text(s.save) }
            }
        },
        snackbarHost = { SnackbarHost(snackbar) },
    ) { padding ->
        ShopEditContent(padding, form, imagePicker, pickingAvatar, s, vm, context, documentPicker)
    }
}

/** Выбор типов магазина. */
@Composable
fun KindSelector(kinds: List<String>, onChange: (List<String>) -> Unit) {
    val s = LocalAppStrings.current
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(s.storeKinds, color = textMuted(), fontSize = 13.sp)
        // The four kinds are listed in this fixed order, whatever order they have in the list
        // passed in. Their keys match those in storeKindIcons.
        for (kind in listOf("store", "grocery", "cafe", "service")) {
            val selected = kinds.contains(kind)
            // Unselecting removes the kind from the list (FilteredListContent mode 0: not the last one)
            // and selecting appends it, so the list keeps the order in which kinds were picked. Both
            // the row and the checkbox go through this same toggle.
            val toggle: (String) -> Unit = { k -> FilteredListContent(selected, onChange as (Any?) -> Unit, kinds, k)(null) }
            // The whole card is clickable as well as the checkbox. A selected kind gets the soft
            // accent fill and an accent border.
            Surface(
                modifier = Modifier.fillMaxWidth().clickable { toggle(kind) },
                shape = RoundedCornerShape(12.dp),
                color = if (selected) accentSoft() else surfaceColor(),
                border = BorderStroke(1.dp, if (selected) accent() else outline()),
            ) {
                Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(checked = selected, onCheckedChange = { toggle(kind) })
                    Text(s.storeKindName(kind))
                }
            }
        }
    }
}

/** Маленькая карточка со значением и подписью; кликабельна, если передан onClick. */
@Composable
fun StatCard(label: String, value: String, modifier: Modifier, onClick: (() -> Unit)? = null) {
    val colors = CardDefaults.cardColors(containerColor = statCardBackground(), contentColor = statCardContent())
    val content: @Composable () -> Unit = {
        Column(Modifier.padding(12.dp)) {
            Text(value, style = MaterialTheme.typography.titleLarge)
            Text(label, fontSize = 13.sp)
        }
    }
    // Only with an onClick does the card use the clickable Card overload. Without one it is a
    // plain card that does not respond to taps.
    if (onClick != null) {
        Card(onClick = onClick, modifier = modifier, colors = colors) { content() }
    } else {
        Card(modifier = modifier, colors = colors) { content() }
    }
}

/**
 * Карточка дашборда продавца: заказы по статусам, выручка, комиссия и выплата,
 * товары на продаже и в модерации.
 */
@Composable
fun SellerStatsSection(
    state: SellerState,
    go: Navigator,
    onOpenOrders: (Int) -> Unit,
    onOpenProducts: () -> Unit,
) {
    val s = LocalAppStrings.current
    // Until statistics load, the section returns at once and the tab stays blank.
    val sp = state.stats ?: return
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Card(colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.primaryContainer)) {
            Column(Modifier.padding(16.dp)) {
                Text(s.sellerDashboard, style = MaterialTheme.typography.titleMedium)
                TextButton(onClick = { go.storeSettings() }) { Text(s.storeSettings) }
            }
        }
        OutlinedButton(onClick = go::sellerFeedback, modifier = Modifier.fillMaxWidth()) {
            Text(s.sellerFeedback)
        }
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // The indices 0, 1 and 2 for new, in progress and delivered are passed to onOpenOrders
            // and from there to vm.showOrders.
            StatCard(s.newOrders, sp.newOrders.toString(), Modifier.weight(1f)) { onOpenOrders(0) }
            StatCard(s.inProgress, sp.inProgress.toString(), Modifier.weight(1f)) { onOpenOrders(1) }
            StatCard(s.delivered, sp.delivered.toString(), Modifier.weight(1f)) { onOpenOrders(2) }
        }
        StatCard(s.revenueTotal, formatPrice(sp.revenue), Modifier.fillMaxWidth(), null)
        // The commission and payout row is hidden when the commission percentage is zero or below.
        if (sp.commissionPct > 0) {
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                // Whole percentages drop the decimal part: 5.0 shows as "5", while 7.5 stays
                // "7.5".
                val pct = sp.commissionPct.let { if (it % 1 == 0.0) it.toInt().toString() else it.toString() }
                StatCard(s.commissionLabel(pct), formatPrice(sp.commission), Modifier.weight(1f), null)
                StatCard(s.payout, formatPrice(sp.payout), Modifier.weight(1f), null)
            }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // Both product cards open the products tab and leave the current filter unchanged.
            StatCard(s.productsOnSale, sp.activeProducts.toString(), Modifier.weight(1f), onOpenProducts)
            StatCard(s.underReview, sp.onModeration.toString(), Modifier.weight(1f), onOpenProducts)
        }
        // The accounting panel: a sale, a purchase, the report and the operations log.
        MarketScreenContent(s, go, 5)(null)
    }
}

/** Для ru/en берёт перевод, если он не пуст; иначе — исходное название (и наоборот). */
fun pickLocalized(native: String, translated: String, lang: String): String {
    // For any language other than ru or en the native name wins and the translation is only a
    // fallback. With lang "tk", native "" and translated "Milk", the result is "Milk". For ru and
    // en the order is reversed, and a blank translation falls back to the native name.
    if (lang != "ru" && lang != "en") {
        return if (native.isBlank()) translated else native
    }
    return if (translated.isBlank()) native else translated
}

/**
 * Checks a trimmed value against a form field. An empty value is valid only when the field is not
 * required. A number must parse, must be zero or more and must not exceed max when max is set. Any
 * select value passes. Every other type allows at most 120 characters after trimming.
 */
fun isValidValue(f: FormField, value: String): Boolean {
    val v = value.trim()
    if (v.isEmpty()) return !f.required
    return when (f.type) {
        "number" -> {
            // A comma is read as a decimal point, so with max 2 "1,5" parses as 1.5 and passes,
            // "2,5" fails the max check, and "abc" fails to parse.
            val n = v.replace(',', '.').toDoubleOrNull() ?: return false
            val max = f.max
            n >= 0 && (max == null || n <= max)
        }
        "select" -> true
        else -> v.length <= 120
    }
}
