// The seller product editor as the route table calls it (CategoryEditScreen): a new product picks its category, then
// the form (ProductEditScreen, over ProfileFormContent: the fullest of the two forms, with variants, tiers and delete;
// StoreComponentsKt's one-variant ProductFormScreen stays beside it). Also the names under which the product-form
// files reach ProductFormViewModel, EditState and ProductForm.
package app.seller

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import app.cart.ui.LoadingIndicator
import app.cart.ui.TopBar
import app.chat.ui.AppRouter
import app.dice.LocalAppStrings
import app.network.AppContainer
import kotlinx.coroutines.launch
import libnames.invokeComposable
import tm.market.data.ApiException
import tm.market.data.Category
import tm.market.data.FormField
import tm.market.data.FormProfile
import tm.market.data.PriceTier
import tm.market.data.ProductBody
import tm.market.data.SellerProduct
import tm.market.data.VariantBody
import tm.market.data.safeCall
import util.parsePrice
import kotlin.coroutines.Continuation

typealias ProductFormData = ProductForm
/** A category of the form's list: id and shown name. */
typealias AppCategory = Pair<Long, String>

/** The form profile of a shop kind, when the product has no category yet. */
val kindProfiles: Map<String, String> get() = storeKindIcons
/** StoreComponentsKt.kt's static that ValueSetter and ActionRunner read (the shop kinds). */
val kindLabels: Map<String, String> get() = storeKindIcons

/** Route "seller/product/{id}": a new product first picks its category, then the form. */
@Suppress("UNUSED_PARAMETER")
fun CategoryEditScreen(container: AppContainer, go: AppRouter, productId: Long?, composer: Composer, changed: Int) =
    invokeComposable(composer) { ProductEditor(container, go, productId) }

@Composable
fun ProductEditor(container: AppContainer, go: AppRouter, productId: Long?) {
    val s = LocalAppStrings.current
    val vm: ProductFormViewModel = viewModel(factory = ViewModelFactory(container, productId, 0))
    val state by vm.state.collectAsState()
    if (state.loading) return LoadingIndicator()
    if (state.form.categoryId != null) return ProductEditScreen(container, go, productId)
    val allowed = state.categories.map { it.first }.toSet()
    val categories by produceState(emptyList<Category>()) {
        value = safeCall { container.api.categories() }.getOrDefault(emptyList())
            .flatMap { listOf(it) + it.children }.filter { it.id in allowed }
    }
    Column {
        TopBar(s.category, go::back)
        CategoryList(categories) { vm.loadProfile(it.id) }
    }
}

// ProductFormViewModel's names.
class LoadNearbyContinuation(private val owner: ProductFormViewModel, continuation: Continuation<*>?) {
    suspend operator fun invoke() = ProductFormLoader(owner).load()
}

class SellerProductFetchCoroutine(private val owner: ProductFormViewModel) : suspend () -> SellerProduct {
    override suspend fun invoke() = owner.repository.api.sellerProduct(owner.productId!!)
}

val ProductFormViewModel.eventsView get() = eventFlow

/** Uploads a photo of the product; it is added to the form's images. */
fun ProductFormViewModel.addPhoto(context: Context, uri: Uri) {
    uiState.value = uiState.value.copy(uploading = uiState.value.uploading + 1)
    viewModelScope.launch { UploadPhotoFlow(this@addPhoto, context, uri)() }
}

/** Applies a form action (e.g. [FormFieldPutAction]) to the form. */
fun ProductFormViewModel.dispatch(action: (Any?) -> Any?) = updateState { action(it) as ProductForm }

/** updateState with a merged form action ([StateUpdater]), as ActionRefAdapter kind 12 calls it. */
fun ProductFormViewModel.updateState(action: (Any?) -> Any?) = dispatch(action)

fun ProductFormViewModel.setAttr(key: String, value: String) = updateState { it.copy(attrs = it.attrs + (key to value)) }

/** The seller's own option of a select field becomes that field's value. */
fun ProductFormViewModel.addOption(fieldId: Long, text: String) {
    state.value.profile?.fields?.firstOrNull { it.id == fieldId }?.let { setAttr(it.key, text.trim()) }
}

fun ProductFormViewModel.update(draft: ProductDraft) = updateState { draft.into(it) }

/** Leaves the form as it was loaded. */
fun ProductFormViewModel.discard() {
    uiState.value = uiState.value.copy(pendingCategory = null, pendingDrop = emptyList())
}

/** Saves a form that passes [ProductForm.isValid]; else the "validation" error goes to the events. */
fun ProductFormViewModel.save(profile: FormProfile?, onSaved: () -> Unit) {
    val current = uiState.value
    if (!current.form.isValid(!current.priceFrom(), profile)) {
        viewModelScope.launch { events.emit(ApiException("validation")) }
        return
    }
    uiState.value = current.copy(saving = true)
    viewModelScope.launch { SaveProductFlow(this@save, current.form.toBody(profile), onSaved)() }
}

/** The body the server takes: trimmed texts, blank values dropped, attrs and axes kept to the profile's. */
fun ProductForm.toBody(profile: FormProfile?) = ProductBody(
    categoryId = categoryId!!,
    titleTk = titleTk.trim(),
    titleRu = titleRu.trim(),
    descriptionTk = descTk.trim(),
    descriptionRu = descRu.trim(),
    brand = brand.trim().ifBlank { null },
    images = images,
    variants = variants.map { v ->
        VariantBody(
            id = v.id,
            name = v.describeAxes(profile),
            price = parsePrice(v.price)!!,
            oldPrice = if (v.discount) parsePrice(v.oldPrice) else null,
            stock = v.stock.toInt(),
            tiers = if (v.wholesale) v.tiers.map { PriceTier(it.minQty.toInt(), parsePrice(it.price)!!) } else emptyList(),
            costPrice = parsePrice(v.cost),
            barcode = v.barcode.trim().ifBlank { null },
            attrs = profile?.let { p -> v.attrs.filterKeys { k -> p.axes.any { it.key == k } }.mapValues { it.value.trim() }.filterValues { it.isNotEmpty() } },
        )
    },
    minOrderQty = moq.toIntOrNull()?.takeIf { it >= 1 } ?: 1,
    attrs = profile?.let { p -> attrs.filterKeys { k -> p.attrs.any { it.key == k } }.mapValues { it.value.trim() }.filterValues { it.isNotEmpty() } },
    unit = profile?.let { unit ?: it.defaultUnit },
)

// EditState's names.
val EditState.profile: FormProfile? get() = resolveProfile()
val EditState.isService: Boolean get() = shopKinds == listOf("service") || serviceCats.contains(form.categoryId)
val EditState.pendingCategoryId: Long? get() = pendingCategory
val EditState.pendingUploads: Int get() = uploading
fun EditState.copy(pendingUploads: Int) = copy(uploading = pendingUploads)
fun EditState.isPriceFrom() = priceFrom()
val EditState.draft: ProductDraft get() = ProductDraft.of(form)

/** The server names a category in the request's language already. */
val Category.nameRu: String get() = name

val FormProfile.fields: List<FormField> get() = attrs
val FormField.id: Long get() = key.hashCode().toLong()

object AttributeValidator {
    @JvmStatic fun isValueValid(field: FormField, value: String) = isValidValue(field, value)

    /** The seller routes as the second route table (ScreenRouter) names them: "seller", "seller/shop-edit", "seller/create". */
    @JvmStatic fun showAttributesScreen(container: AppContainer, go: AppRouter, composer: Composer, changed: Int) =
        SettingsScreen(container, go, composer, changed)

    @JvmStatic fun showAttributeEditScreen(container: AppContainer, go: AppRouter, composer: Composer, changed: Int) =
        ProductScreen(container, go, composer, changed)

    @JvmStatic fun showAttributeDetailScreen(container: AppContainer, go: AppRouter, composer: Composer, changed: Int) =
        OrderFormScreen(container, go, composer, changed)
}

/**
 * The one-variant view of the form that ProductFormScreen edits: the name is the Turkmen title (the Russian
 * one follows while it is blank or the same), price, cost and barcode are the first variant's, the
 * wholesale price is its one tier, from one more than the minimum order. A variant without stock starts at 0
 * (stock comes in with stock moves).
 */
data class ProductDraft(
    val name: String,
    val price: String,
    val unit: String?,
    val cost: String,
    val barcode: String,
    val wholesalePrice: String,
    val moq: String,
    val attrs: Map<String, String>,
) {
    fun into(f: ProductForm): ProductForm {
        val v = f.variants.first()
        val minQty = v.tiers.firstOrNull()?.minQty ?: ((moq.toIntOrNull() ?: 1) + 1).toString()
        val variant = v.copy(
            price = price, cost = cost, barcode = barcode, stock = v.stock.ifBlank { "0" },
            wholesale = wholesalePrice.isNotBlank(),
            tiers = if (wholesalePrice.isBlank()) emptyList() else listOf(TierForm(v.key + 1_000_000, minQty, wholesalePrice)),
        )
        return f.copy(
            titleTk = name,
            titleRu = if (f.titleRu.isBlank() || f.titleRu == f.titleTk) name else f.titleRu,
            unit = unit, moq = moq, attrs = attrs, variants = listOf(variant) + f.variants.drop(1),
        )
    }

    companion object {
        fun of(f: ProductForm): ProductDraft {
            val v = f.variants.first()
            return ProductDraft(
                f.titleTk, v.price, f.unit, v.cost, v.barcode, v.tiers.firstOrNull()?.price.orEmpty(), f.moq, f.attrs,
            )
        }
    }
}

/** The Java coroutine bodies that read a picked image: its bytes and MIME type. */
@Suppress("UNCHECKED_CAST")
fun ImageBytesLoader.load() = invokeSuspend(Unit) as Pair<ByteArray, String>

@Suppress("UNCHECKED_CAST")
fun ImageBytesReader.read() = invokeSuspend(Unit) as Pair<ByteArray, String>
