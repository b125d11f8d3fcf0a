/*
 * Compose screens and helpers for the seller area: metric cards, a report chart, labeled rows, and
 * full screens for questions and reviews, the product list, stock moves and recent activity. Each
 * screen gets a view model through a factory built from the container and collects its state as
 * Compose state. The question, move and activity screens also stream the view model's messages
 * into a snackbar. Dialogs are opened and closed by local mutable flags or holders: setting one
 * shows its dialog and clearing it hides it. Report date ranges are computed in the Asia/Ashgabat
 * zone, while the activity screen formats timestamps in UTC.
 */
package app.seller

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import app.cart.ui.InputDialog
import app.cart.ui.formatPrice
import app.cart.ui.parsePrice
import app.chat.ui.AppRouter
import app.checkout.ViewModelFactory
import app.dice.AppStrings
import app.dice.BarcodeScannerDialog
import app.dice.LoadedState
import app.dice.LocalAppStrings
import app.network.AppContainer
import app.theme.cardColor
import app.theme.mutedTextColor
import tm.market.data.Question
import tm.market.data.Report
import tm.market.data.ReportDay
import tm.market.data.ShopReview
import tm.market.data.VariantBody
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * Shared by dateRange so that "today" and month or year starts follow this zone's calendar,
 * whatever zone the device is in.
 */
val ashgabatZone: TimeZone = TimeZone.getTimeZone("Asia/Ashgabat")

/**
 * A card with a small muted title above a semibold value; the value's colour defaults to the
 * theme's onSurface.
 */
@Composable
fun showMetric(title: String, value: String, modifier: Modifier, tone: Color = MaterialTheme.colorScheme.onSurface) {
    Card(modifier = modifier, colors = CardDefaults.cardColors(containerColor = cardColor())) {
        Column(Modifier.padding(12.dp)) {
            Text(title, color = mutedTextColor(), fontSize = 12.sp)
            Text(value, color = tone, fontWeight = FontWeight.SemiBold)
        }
    }
}

@Composable
fun showReportChart(report: Report) {
    // Long reports are summed up by weeks.
    val days = if (report.days.size > 31) {
        // For example, 45 days become seven points: six full weeks and a last bucket of 3 days.
        // Each point is dated by its chunk's last day, so the final bucket can cover fewer than
        // seven days.
        report.days.chunked(7).map { chunk ->
            ReportDay(
                date = chunk.last().date,
                online = chunk.sumOf { it.online },
                offline = chunk.sumOf { it.offline },
            )
        }
    } else {
        report.days
    }
    // A single point draws no line, so a one-day report shows no card at all.
    if (days.size < 2) return
    // The tallest combined online plus offline total, floored at 1 so that an all-zero report
    // still passes a non-zero scale to DaysChart.
    val peak = days.maxOf { it.online + it.offline }.coerceAtLeast(1L)
    Card(colors = CardDefaults.cardColors(containerColor = cardColor())) {
        DaysChart(days = days, peak = peak)
    }
}

@Composable
fun showLabeledValue(name: String, value: String, error: String? = null, emphasized: Boolean = false) {
    // The name column takes the remaining width through weight, which pushes the value to the
    // right edge. The optional error text sits under the name in smaller muted type.
    Row(verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(name, fontWeight = if (emphasized) FontWeight.SemiBold else FontWeight.Normal)
            if (error != null) {
                Text(error, color = mutedTextColor(), fontSize = 12.sp)
            }
        }
        Text(value, fontWeight = if (emphasized) FontWeight.SemiBold else FontWeight.Medium)
    }
}

@Composable
fun showQuestionScreen(container: AppContainer, go: AppRouter) {
    val strings = LocalAppStrings.current
    val vm: CatalogViewModel = viewModel(factory = ViewModelFactory(container))
    val state = vm.state.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    // Runs one collector for as long as the screen is composed; showSnackbar suspends until the
    // snackbar is dismissed, so messages are shown one at a time in order.
    LaunchedEffect(Unit) {
        vm.messages.collect { snackbarHostState.showSnackbar(it) }
    }
    // The tab survives configuration changes, while the answering and replying holders use plain
    // remember and reset, which closes any open dialog.
    val selectedTab = rememberSaveable { mutableIntStateOf(0) }
    val answering = remember { mutableStateOf<Question?>(null) }
    val replying = remember { mutableStateOf<ShopReview?>(null) }
    // Questions count only once the state is a LoadedState; while loading or on error the list is
    // null and the unanswered badge is 0. For example, three questions with one answer still null
    // give 1.
    @Suppress("UNCHECKED_CAST")
    val questions = (state.value.questions as? LoadedState<*>)?.value as List<Question>?
    val unanswered = questions?.count { it.answer == null } ?: 0
    // The content receives the answering and replying holders so that tapping an item there can
    // set them, which opens the matching dialog below.
    Scaffold(
        topBar = { BackTopBar(strings.questionsTitle, onBack = { go.back() }) },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { padding ->
        // The first commit's feedback body (tab row, per-tab lists).
        @Suppress("UNCHECKED_CAST")
        PaddedScreenContent(
            selectedTab, unanswered, strings, vm, state as MutableState<SellerFeedbackState>,
            answering as MutableState<Any?>, replying as MutableState<Any?>,
        )(padding)
    }
    val question = answering.value
    // The dialog closes right after vm.answer returns, before any outcome is known.
    if (question != null) {
        InputDialog(
            strings.replyTitle,
            question.text,
            strings.replySend,
            { answering.value = null },
            { text ->
                vm.answer(question, text, strings)
                answering.value = null
            },
        )
    }
    val review = replying.value
    if (review != null) {
        // A blank review text is passed as null rather than as an empty string.
        InputDialog(
            strings.replyTitle,
            if (review.text.isBlank()) null else review.text,
            strings.replySend,
            { replying.value = null },
            { text ->
                vm.reply(review, text, strings)
                replying.value = null
            },
        )
    }
}

@Composable
fun showHomeScreen(container: AppContainer, go: AppRouter) {
    val strings = LocalAppStrings.current
    val context = LocalContext.current
    val vm: ShopListViewModel = viewModel(factory = ViewModelFactory(container))
    val state = vm.state.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    // Starts the refresh once, on first composition, and hands it the snackbar host.
    LaunchedEffect(Unit) { TriggerRefresh(vm, snackbarHostState)() }
    Scaffold(
        topBar = { BackTopBar(strings.productsTitle, onBack = { go.back() }) },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { padding ->
        ShopListContent(padding, strings, vm, state, context, go)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showVariantMove(container: AppContainer, go: AppRouter, tag: String, productId: Long?) {
    val strings = LocalAppStrings.current
    // Each tag and product pair gets its own ReportViewModel, for example "move-purchase-42", or
    // "move-adjust-null" when productId is null. Without the key, the same owner would return the
    // first instance, built with another productId.
    val key = "move-$tag-$productId"
    val vm: ReportViewModel = viewModel(
        key = key,
        factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                ReportViewModel(container, productId) as T
        },
    )
    val state = vm.state.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    LaunchedEffect(Unit) {
        vm.messages.collect { snackbarHostState.showSnackbar(it) }
    }
    // Starts from tag and survives configuration changes; the other form fields use plain remember
    // and are lost on recreation.
    val moveType = rememberSaveable { mutableStateOf(tag) }
    val search = remember { mutableStateOf("") }
    val quantity = remember { mutableStateOf("1") }
    val price = remember { mutableStateOf("") }
    val note = remember { mutableStateOf("") }
    val selectedDate = remember { mutableStateOf<Long?>(null) }
    val showDatePicker = remember { mutableStateOf(false) }
    val showScanner = remember { mutableStateOf(false) }
    // Null when no product is loaded or no variant matches the selected id, and a null variant
    // blocks saving.
    val variant: VariantBody? = state.value.product?.variants?.firstOrNull { it.id == state.value.variantId }
    if (showScanner.value) {
        // A scanned code is handed to the view model to select a variant, and the scanner closes.
        BarcodeScannerDialog(
            onResult = { code ->
                vm.selectByBarcode(code, strings)
                showScanner.value = false
            },
            onDismiss = { showScanner.value = false },
        )
    }
    if (showDatePicker.value) {
        // Created inside the if, so each opening of the dialog starts with a fresh picker.
        // Confirming without picking stores null and clears any earlier date.
        val datePickerState = rememberDatePickerState()
        DatePickerDialog(
            onDismissRequest = { showDatePicker.value = false },
            confirmButton = {
                TextButton(onClick = {
                    selectedDate.value = datePickerState.selectedDateMillis
                    showDatePicker.value = false
                }) { Text("OK") }
            },
            dismissButton = {
                TextButton(onClick = { showDatePicker.value = false }) { Text(strings.cancel) }
            },
        ) {
            DatePicker(datePickerState)
        }
    }
    // Also runs on first composition. Switching variant or move type resets quantity to "1" and
    // clears the price, so values entered for another variant are not carried over.
    LaunchedEffect(variant?.id, moveType.value) {
        quantity.value = "1"
        price.value = ""
    }
    // Sales and purchases need a price.
    val isPriced = moveType.value == "offline_sale" || moveType.value == "purchase"
    // Blank or non-numeric text gives null, which disables saving.
    val quantityValue = quantity.value.toIntOrNull()
    // Adjust allows 0 but not negatives; every other type needs at least 1. Priced types need a
    // parsable price. Types other than purchase and adjust cannot exceed stock: with stock 5 and
    // quantity 6, offline_sale gives false and purchase gives true.
    val canSave = when {
        variant == null || quantityValue == null -> false
        moveType.value == "adjust" && quantityValue < 0 -> false
        moveType.value != "adjust" && quantityValue < 1 -> false
        isPriced && parsePrice(price.value) == null -> false
        moveType.value != "purchase" && moveType.value != "adjust" && quantityValue > variant.stock -> false
        else -> true
    }
    Scaffold(
        topBar = { MoveTopBar(strings, go, moveType) },
        bottomBar = {
            MoveBottomBar(state, canSave, vm, moveType, quantityValue, isPriced, strings, price, note, selectedDate)
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { padding ->
        MoveForm(
            padding, moveType, strings, vm, state, search, showScanner, variant, quantityValue, isPriced,
            quantity, price, selectedDate, showDatePicker, note,
        )
    }
}

@Composable
fun showRecentActivity(container: AppContainer, go: AppRouter) {
    val strings = LocalAppStrings.current
    val vm: ActivityViewModel = viewModel(factory = ViewModelFactory(container))
    val state = vm.state.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    LaunchedEffect(Unit) {
        vm.messages.collect { snackbarHostState.showSnackbar(it) }
    }
    // One day back from now.
    val since = System.currentTimeMillis() - 86400000L
    // Remembered across recompositions. Locale.US and UTC keep the pattern independent of the
    // device's locale and zone.
    val format = remember {
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
    }
    Scaffold(
        topBar = { BackTopBar(strings.activityTitle, onBack = { go.back() }) },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { padding ->
        ActivityContent(padding, vm, state, strings, format, since)
    }
}

/** Turns yyyy-MM-dd into dd.MM.yyyy; anything else is returned unchanged. */
fun formatDate(date: String): String {
    // Splits only on '-' and does not check digits, so "x-y-z" becomes "z.y.x", while input with
    // two or four parts comes back as it was.
    val parts = date.split("-")
    return if (parts.size == 3) "${parts[2]}.${parts[1]}.${parts[0]}" else date
}

/** Formats an amount, negatives with a real minus sign. */
fun formatSigned(amount: Long): String =
    if (amount < 0) "\u2212" + formatPrice(-amount) else formatPrice(amount)

/** 0 is today, 1 the last seven days, 2 the month so far, anything else the year so far. */
fun dateRange(days: Int): Pair<String, String> {
    // A new formatter per call, set to the same zone as the calendar so both dates read in that
    // zone.
    val fmt: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    fmt.timeZone = ashgabatZone
    val cal = Calendar.getInstance(ashgabatZone)
    // The end of the range is always today; the calendar is then moved back to find the start.
    val to = fmt.format(cal.time)
    when (days) {
        0 -> {}
        // Going back six days gives seven days counting today.
        1 -> cal.add(Calendar.DAY_OF_MONTH, -6)
        2 -> cal.set(Calendar.DAY_OF_MONTH, 1)
        else -> cal.set(Calendar.DAY_OF_YEAR, 1)
    }
    // Returns the pair as (from, to); for 0 both are today.
    return fmt.format(cal.time) to to
}

/** Codes below 9000 have their own message. */
fun errorText(strings: AppStrings, code: Int): String =
    if (code >= 0 && code < 9000) strings.errorMessage(code) else strings.genericError
