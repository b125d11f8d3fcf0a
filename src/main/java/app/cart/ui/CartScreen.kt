package app.cart.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.chat.ui.AppRouter
import app.checkout.ApiErrorHandler
import app.checkout.CartContent
import app.checkout.CartViewModel
import app.checkout.CheckoutScreen
import app.checkout.CheckoutViewModel
import app.checkout.LoginScreenContent
import app.checkout.MarketScreenContent
import app.checkout.TopBarAction
import app.dice.LoadedState
import app.dice.LocalAppStrings
import app.dice.deliveryDateOptions
import app.format.ProductImage
import app.network.AppContainer
import x0.V_2
import tm.market.data.Cart
import tm.market.data.CartItem

/**
 * One cart row: thumbnail, title and variant, tier pricing, quantity stepper, remove. Unavailable
 * rows are dimmed and show a label in place of the stepper.
 */
@Composable
fun CartItemRow(
    item: CartItem,
    onClick: () -> Unit,
    onEvent: (CheckoutEvent) -> Unit,
) {
    val s = LocalAppStrings.current
    Row(
        modifier = Modifier.fillMaxWidth().padding(12.dp).alpha(if (item.available) 1f else 0.5f),
        verticalAlignment = Alignment.Top,
    ) {
        ProductImage(
            url = item.image, title = item.title,
            modifier = Modifier.size(84.dp).clip(RoundedCornerShape(8.dp))
                .background(AppColors.surfaceMuted()).clickable { onClick() },
            contentScale = ContentScale.Crop,
        )
        Spacer(Modifier.width(12.dp))
        Column(Modifier.weight(1f), horizontalAlignment = Alignment.Start) {
            PriceRow(item.price, item.oldPrice)
            Text(item.title, fontSize = 14.sp, overflow = TextOverflow.Ellipsis, maxLines = 2)
            // A blank variant name hides the line instead of leaving an empty gap.
            if (item.variantName.isNotBlank())
                Text(item.variantName, color = AppColors.textSecondary(), fontSize = 13.sp)
            if (item.shopName != null)
                Text(item.shopName, color = AppColors.textSecondary(), fontSize = 12.sp)
            // Only one tier line shows and the first branch wins. With basePrice 1000, price 800
            // and any tiers, the wholesale line shows. Otherwise it shows the first tier in list
            // order whose minQty exceeds qty: with qty 3 and tiers at 5 and 10, it shows the one
            // at 5. If no tier is above qty, nothing shows.
            when {
                // Still on the wholesale price — show what it was before.
                item.basePrice > item.price && item.tiers.isNotEmpty() ->
                    Text("${s.wholesalePrice} · ${formatPrice(item.basePrice)} → ${formatPrice(item.price)}",
                        color = AppColors.sale(), fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
                // Next tier the quantity has not reached yet.
                item.tiers.isNotEmpty() -> item.tiers.firstOrNull { it.minQty > item.qty }?.let {
                    Text("${s.formatQuantityRange(it.minQty, null)}: ${formatPrice(it.price)}",
                        color = AppColors.textSecondary(), fontSize = 12.sp)
                }
            }
            // A minimum of 1 or less adds no line.
            if (item.minOrderQty > 1)
                Text(s.formatMinOrder(item.minOrderQty), color = AppColors.textSecondary(), fontSize = 12.sp)
            Spacer(Modifier.height(8.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                if (item.available) {
                    QuantityStepper(item.qty, item.stock, onChange = { onEvent(CheckoutEvent.SetQty(item, it)) })
                } else {
                    Text(s.unavailable, color = MaterialTheme.colorScheme.error)
                }
                // Pushes the remove button to the end of the row.
                Spacer(Modifier.weight(1f))
                IconButton(onClick = { onEvent(CheckoutEvent.Remove) }) { removeFromCartIcon() }
            }
        }
    }
}

@Composable
internal fun AccountCartScreen(
    appContainer: AppContainer,
    go: AppRouter,
) {
    val s = LocalAppStrings.current
    val session by appContainer.session.state.collectAsStateWithLifecycle()
    val snackbarHostState = remember { SnackbarHostState() }

    if (!session.isLoggedIn) {
        // Guests get a login prompt instead of the cart.
        Scaffold(
            topBar = { TopBarAction(title = s.cart) },
        ) { 
            MarketScreenContent(
                title = s.accessRestricted,
                message = s.pleaseLogin,
                buttonText = s.login,
                s = s,
                go = go,
            )
        }
        // Returning before the ViewModel is created means guests never build a CartViewModel or
        // trigger a load.
        return
    }

    val vm: CartViewModel = viewModel {
        CartViewModel(appContainer)
    }
    // Keyed on Unit, so loading happens when the screen enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) { vm.load() }
    val uiState by vm.loadingFlow.collectAsStateWithLifecycle()
    val error by vm.errorFlow.collectAsStateWithLifecycle()

    // Restarts only when the error value changes, so repeating an equal error does not show it
    // again.
    LaunchedEffect(error) {
        ApiErrorHandler(mutableStateOf(error), snackbarHostState, s, vm).handle()
    }

    // Null while loading or on error, and the top and bottom bars are handed null in those states.
    val cart = (uiState as? LoadedState<Cart>)?.data

    Scaffold(
        topBar = { TopBarAction(title = s.cart, cart = cart, viewModel = vm) },
        bottomBar = {
            CheckoutScreen(cart, go, s)
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { 
        CartList(vm, uiState, s, go, it)
    }
}

// ---------- Checkout form ----------

@Composable
internal fun CheckoutForm(
    appContainer: AppContainer,
    go: AppRouter,
) {
    val s = LocalAppStrings.current
    val vm: CheckoutViewModel = viewModel {
        CheckoutViewModel(appContainer)
    }
    val uiStateHolder = vm.uiFlow.collectAsStateWithLifecycle()
    val uiState by uiStateHolder
    // Read once rather than collected, so later session changes do not refresh the prefilled
    // fields.
    val user = appContainer.session.current.user

    val addressId = remember { mutableStateOf<Long?>(null) }
    val firstAddressAutoSelected = remember { mutableStateOf(false) }
    // Runs once per new address list, but the flag limits auto-selection to the first non-empty
    // list. Later reloads never override the user's choice, and a value the user set before the
    // list arrived is kept. The first address is taken; first() cannot
    // throw because the list is non-empty here.
    LaunchedEffect(uiState.addresses) {
        if (!firstAddressAutoSelected.value && uiState.addresses.isNotEmpty()) {
            firstAddressAutoSelected.value = true
            if (addressId.value == null) {
                addressId.value = uiState.addresses.first().id
            }
        }
    }
    // deliveryDateOptions must be non-empty, or first() throws.
    val deliveryDate = remember { mutableStateOf(deliveryDateOptions.first()) }
    val promoCode = remember { mutableStateOf("") }
    val deliveryNote = remember { mutableStateOf("") }
    // Kept in remember so user edits survive recomposition and are not reset to the profile
    // values.
    val customerName = remember { mutableStateOf(user?.name ?: "") }
    val customerPhone = remember { mutableStateOf(user?.phone ?: "") }
    val paymentMethod = remember { mutableStateOf("cash") }
    val readyToOrder = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()

    val cart = (uiState.cart as? LoadedState<Cart>)?.data
    val nameOk = customerName.value.isNotBlank() && customerPhone.value.length >= 8
    // An order can be placed without an address when the trimmed promo code has at least 3
    // characters. Either way, a name and a phone of at least 8 characters are required.
    val canPlace = nameOk && (addressId.value != null || (promoCode.value.trim().length >= 3))

    Scaffold(
        topBar = { TopBar(s.checkout, go::back) },
        bottomBar = {
            CartContent(
                cart,
                canPlace,
                vm,
                scope,
                go,
                uiStateHolder,
                addressId,
                deliveryDate,
                promoCode,
                deliveryNote,
                customerName,
                customerPhone,
                paymentMethod,
                s
            ).invoke(currentComposer, 0)
        }
    ) { padding ->
        // LoginScreenContent kind 0: LoadStateView over the cart, with the checkout form (CheckoutBody) as its content.
        LoginScreenContent(vm, uiStateHolder as V_2, s, customerName as V_2, customerPhone as V_2, addressId as V_2, deliveryDate as V_2, readyToOrder as V_2, promoCode as V_2, deliveryNote as V_2, paymentMethod as V_2)
            .invoke(padding, currentComposer, 0)
    }
}

@Composable
fun CartSummary(cart: Cart) {
    val s = LocalAppStrings.current
    Column {
        SummaryRow("${s.products} (${cart.count})", formatPrice(cart.itemsTotal))
        // A zero fee shows the free label instead of a formatted zero.
        SummaryRow(s.delivery, if (cart.deliveryFee == 0L) s.free else formatPrice(cart.deliveryFee))
        SummaryRow(s.total, formatPrice(cart.total), emphasized = true)
    }
}

@Composable
fun SummaryRow(label: String, value: String, emphasized: Boolean = false) {
    Row(Modifier.fillMaxWidth().padding(vertical = 2.dp)) {
        Text(label, modifier = Modifier.weight(1f),
            fontWeight = if (emphasized) FontWeight.Bold else FontWeight.Medium)
        Text(value,
            fontWeight = if (emphasized) FontWeight.Bold else FontWeight.Medium)
    }
}
