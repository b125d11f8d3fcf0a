/*
 * Compose pieces for a product page. The screen gets a view model scoped to the product id and
 * collects its state alongside the cart state. It turns the view model's message flow into
 * snackbars, records each viewed id in history and passes shared state into the top bar, bottom
 * bar and content. A local flag, raised by the top bar's promote action, shows a promote sheet;
 * dismissing it or picking an option lowers the flag again. Smaller helpers cover a labelled icon
 * button, a hint box, a placeholder card shown while details load, and a service-product test.
 */
package app.home.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.chat.screen.ViewModelFactory
import app.chat.ui.AppRouter
import app.cart.ui.rememberProductCallbacks
import app.dice.LoadedState
import app.dice.LocalAppStrings
import app.format.PromoteSheet
import app.format.formatPrice
import app.network.AppContainer
import app.productdetail.ProductDetailBottomBar
import app.productdetail.ProductDetailContent
import app.productdetail.ProductDetailTopBar
import app.productdetail.ProductDetailViewModel
import app.productdetail.message
import app.productdetail.messages
import app.productdetail.promote
import app.productdetail.viewHistory
import app.ui.AppColors
import coil.compose.AsyncImage
import tm.market.data.ProductCard
import tm.market.data.ProductDetail

// Кнопка-действие: иконка с подписью под ней.
@Composable
fun ActionItem(icon: ImageVector, label: String, onClick: () -> Unit) {
    // One shape is used for clipping, and clip comes before clickable, so the press ripple is
    // bounded by the rounded corners.
    val shape = RoundedCornerShape(8.dp)
    Column(
        modifier = Modifier
            .clip(shape)
            .clickable(onClick = onClick)
            .padding(horizontal = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // contentDescription reuses the label, so accessibility services announce the same text
        // that is shown below the icon.
        Icon(
            icon,
            contentDescription = label,
            tint = AppColors.textSecondary,
            modifier = Modifier.size(22.dp),
        )
        Text(
            label,
            color = AppColors.textSecondary,
            fontSize = 10.sp,
            maxLines = 1,
        )
    }
}

/**
 * Shows the localized tapInsideHint on a full-width rounded primaryContainer surface with a 16dp
 * outer margin.
 */
@Composable
fun HighlightBox(value: Long) {
    val s = LocalAppStrings.current
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        shape = RoundedCornerShape(12.dp),
        color = MaterialTheme.colorScheme.primaryContainer,
    ) {
        // The two paddings add up, giving 14dp of inner space around the text.
        Text(
            s.tapInsideHint, color = AppColors.textSecondary, modifier = Modifier
                .padding(12.dp)
                .padding(2.dp),
        )
    }
}

// Карточка товара на время загрузки: фото, цена, название и заглушки описания.
@Composable
internal fun ProductCardContent(card: ProductCard) {
    Column(modifier = Modifier.fillMaxSize()) {
        // aspectRatio(1f) makes the photo square at full width, cropped to fill. The surface
        // background shows behind it until the image draws.
        AsyncImage(
            model = card.image,
            contentDescription = card.title,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .background(AppColors.surface),
        )
        // With no progress value the bar is indeterminate, signalling that full details are still
        // on their way.
        LinearProgressIndicator(
            modifier = Modifier
                .fillMaxWidth()
                .height(2.dp),
            color = AppColors.primary,
        )
        Column(modifier = Modifier.padding(16.dp)) {
            Text(
                formatPrice(card.price),
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
            )
            Spacer(Modifier.height(8.dp))
            Text(
                card.title,
                fontSize = 17.sp,
            )
            Spacer(Modifier.height(16.dp))
            // Заглушки строк описания; последняя строка короче.
            repeat(3) { index ->
                Box(
                    modifier = Modifier
                        .fillMaxWidth(if (index == 2) 0.6f else 1f)
                        .height(14.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .background(AppColors.surface),
                )
                // The spacer follows every placeholder, the last one included, so 12dp trails the
                // final bar.
                Spacer(Modifier.height(12.dp))
            }
        }
    }
}

// Экран товара: Scaffold с верхней и нижней панелями, снекбаром и диалогом продвижения.
@Composable
fun ProductDetailScreen(
    container: AppContainer,
    go: AppRouter,
    productId: Long,
) {
    // Keying by product id gives each product its own view model in the store, so opening another
    // product does not reuse state. The factory receives the same id.
    val vm: ProductDetailViewModel =
        viewModel(key = "product-$productId", factory = ViewModelFactory(container, key = productId))
    val state by vm.state.collectAsState()
    val s = LocalAppStrings.current
    val snackbarHostState = remember { SnackbarHostState() }
    // Keyed on Unit, the effect starts once when the screen enters composition and runs until it
    // leaves. Since showSnackbar suspends until dismissal, messages appear one after another. The
    // strings used are those captured when the effect started.
    LaunchedEffect(Unit) {
        vm.messages.collect { message -> snackbarHostState.showSnackbar(s.message(message)) }
    }
    // The product stays null unless content is a LoadedState. Its data must then be a
    // ProductDetail or null, or the cast throws.
    val product = (state.content as? LoadedState<*>)?.data as ProductDetail?
    val selectedVariant = product?.variants?.firstOrNull { it.id == state.selectedVariantId }
    val cartState by container.cart.state.collectAsState()
    // Held only in composition, so an open sheet closes after a configuration change.
    var showPromote by remember { mutableStateOf(false) }
    val callbacks = rememberProductCallbacks(container, go)
    val context = LocalContext.current
    // Keyed on productId, the id is added to history once per shown product, and again whenever
    // the id changes while composed.
    LaunchedEffect(productId) { container.viewHistory.add(productId) }
    // The sheet needs a loaded product to read promotedUntil. Before loading, a raised flag shows
    // nothing until the product arrives.
    if (showPromote && product != null) {
        PromoteSheet(
            promotedUntil = product.promotedUntil,
            onDismiss = { showPromote = false },
            onPromote = { option ->
                vm.promote(option)
                showPromote = false
            },
        )
    }
    // The bars and the content share the same vm, state and strings. The padding Scaffold supplies
    // must be applied by ProductDetailContent so content is not drawn under the bars.
    Scaffold(
        topBar = {
            ProductDetailTopBar(
                product = product,
                router = go,
                context = context,
                strings = s,
                callbacks = callbacks,
                container = container,
                vm = vm,
                cartState = cartState,
                onPromote = { showPromote = true },
            )
        },
        bottomBar = {
            ProductDetailBottomBar(
                product = product,
                variant = selectedVariant,
                container = container,
                strings = s,
                router = go,
                vm = vm,
                state = state,
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { padding ->
        ProductDetailContent(
            vm = vm,
            state = state,
            variant = selectedVariant,
            strings = s,
            router = go,
            callbacks = callbacks,
            padding = padding,
        )
    }
}

// Услуга: явный флаг товара, иначе вид магазина «service».
fun isServiceProduct(detail: ProductDetail): Boolean =
    detail.isService ?: (detail.shop.kind == "service")
