/*
 * Runs one action picked by an integer tag, using two untyped values whose expected types depend
 * on that tag. invoke casts the values and either computes a result or causes a UI side effect.
 * Tag 0 returns an EnumUiState and tag 1 returns a map from alternative JSON names to element
 * indices; every other branch returns Unit. A tag given values of the wrong types fails with
 * ClassCastException only when invoke runs. Branches that start activities drop any throwable.
 * Tags 17 and 27 launch coroutines and return before that work finishes, and tag 23 does the same
 * when its form is valid.
 */
package tm.market.serial

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import androidx.navigation.navOptions
import app.cart.ui.parsePrice
import app.chat.ui.AppRouter
import app.chat.ui.NavOptionsSetup
import app.chat.ui.Tab
import app.checkout.NavigationAction
import app.dice.BubbleColor
import app.login.LogoutFlow
import app.network.AppContainer
import app.productdetail.ProductDetailViewModel
import app.seller.EditViewModel
import app.seller.ProductFormViewModel
import app.seller.SaveProductFlow
import app.seller.SellerOrderViewModel
import app.seller.SellerState
import app.seller.ShopSubmitAction
import app.seller.VariantForm
import app.seller.isPriceFrom
import libnames.asFunction
import app.pipeline.CallbackInvoker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames
import tm.market.data.AndroidLatest
import tm.market.data.Banner
import tm.market.data.ChatProduct
import tm.market.data.ChatThread
import tm.market.data.ExpiringBatch
import tm.market.data.FormField
import tm.market.data.LowStock
import tm.market.data.PriceTier
import tm.market.data.ProductBody
import tm.market.data.ProductCard
import tm.market.data.ProductDetail
import tm.market.data.PublicShop
import tm.market.data.ShopReview
import tm.market.data.SmsLoginStart
import tm.market.data.UnitOption
import tm.market.data.Variant
import tm.market.data.VariantBody

class ActionDispatcher(
	private val first: Any?,
	private val tag: Int,
	private val second: Any?
) : () -> Any {
	override fun invoke(): Any {
		// Tags 0 through 28 have their own branches. Every other value, negative ones included,
		// reaches the else branch at the end, which expects a one-argument callback and a
		// ShopReview.
		when (tag) {
			0 -> {
			    val info = first as EnumInfo
			    val serialName = second as String
			    val values = info.values
			    val elementCount = values.size
			    // The UI state starts with the serial name and element count. Each entry's name is
			    // then added with a false flag, in the order info.values holds them.
			    val enumUiState = EnumUiState(serialName, elementCount)
			    for (element in values) {
			        enumUiState.addElement(element.name, false)
			    }
			    return enumUiState
			}
			1 -> {
			    val desc = first as SerialDescriptor
			    val json = second as Json
			    val map = mutableMapOf<String, Int>()
			    I5.k_2.i(desc, json)
			    val elementCount = desc.elementsCount
			    var i = 0
			    // Visits every element index once and registers only the alternative names from
			    // its JsonNames annotation; the element's own name is not added.
			    while (i < elementCount) {
			        val annotations = desc.getElementAnnotations(i)
			        val jsonNameAnnotations = annotations
			            .filterIsInstance<JsonNames>()
			        // singleOrNull yields null when an element has no JsonNames annotation or more
			        // than one, so such an element registers no names.
			        val toRegister = jsonNameAnnotations.singleOrNull()?.names ?: emptyArray()
			        toRegister.forEach { name ->
			            val entityName = if (desc.kind == SerialKind.ENUM) "enum value" else "property"
			            // Each name may map to one index only. Example: element 0 has names a and
			            // b, and element 1 has b. Registering b for element 1 finds it already
			            // mapped to 0 and throws, naming both elements. A name listed twice on the
			            // same element throws the same way.
			            if (map.containsKey(name)) {
			                throw C5.i("The suggested name '${name}' for ${entityName} ${desc.getElementName(i)} is already one of the names for ${entityName} ${desc.getElementName(map.getValue(name))} in $desc")
			            }
			            map.put(name, i)
			        }
			        i++
			    }
			    // An empty result is returned as emptyMap() rather than as the mutable map built
			    // above.
			    return if (map.isEmpty()) emptyMap<String, Int>() else map
			}
			2 -> {
			    (first as AppRouter).selectTab((second as Tab).route)
			    return Unit
			}
			3 -> {
			    (first as (Any?) -> Any?).invoke((second as ChatProduct).id)
			    return Unit
			}
			4 -> {
			    (first as AppRouter).openShop((second as ChatThread).shopId)
			    return Unit
			}
			5 -> {
			    val context = first as Context
			    val thread = second as ChatThread
			    // When no app can handle the dial intent, startActivity throws and the branch
			    // still returns Unit normally.
			    try {
			        // The number goes into the tel: URI unchanged. DIAL only opens the dialer with
			        // the number filled in; it does not place the call.
			        val data = Uri.parse("tel:${thread.phone}")
			        context.startActivity(
			            Intent(
			                "android.intent.action.DIAL",
			                data
			            )
			        )
			    } catch (err: Throwable) {
			        // Failures are ignored.
			    }
			    return Unit
			}
			6 -> {
			    val card = first as ProductCard
			    val block = second as () -> Any?
			    tm.market.data.Previews.put(card)
			    // The card is stored in Previews before the callback runs, so anything the
			    // callback reaches already finds it there.
			    block.invoke()
			    return Unit
			}
			7 -> {
			    val block = first as (Any?) -> Any?
			    val state = second as MutableState<Any?>
			    // The state must hold a String, or the cast throws ClassCastException. Leading and
			    // trailing whitespace is removed, so "  tea " is passed as "tea".
			    block.invoke((state.value as String).trim())
			    return Unit
			}
			8 -> {
			    val block = first as () -> Any?
			    val state = second as MutableState<Any?>
			    // The flag is cleared before the callback runs, so a callback that sets it again
			    // leaves it true.
			    state.value = false
			    block.invoke()
			    return Unit
			}
			9 -> {
			    val context = first as Context
			    val release = second as AndroidLatest
			    try {
			        val data = Uri.parse(release.url)
			        context.startActivity(
			            Intent(
			                "android.intent.action.VIEW",
			                data
			            )
			        )
			    } catch (err: Throwable) {
			        // Failures are ignored.
			    }
			    return Unit
			}
			10 -> {
			    val container = first as AppContainer
			    val router = second as AppRouter
			    // Only a logged-in session goes to the notifications route; otherwise the user is
			    // sent to login.
			    if (container.state.current.isLoggedIn) {
			        val nav = router.nav
			        val optionsSetup = NavOptionsSetup(1)
			        nav.navigate(
			            "notifications",
			            navOptions(optionsSetup)
			        )
			    } else {
			        router.navigateToLogin()
			    }
			    return Unit
			}
			11 -> {
			    val router = first as AppRouter
			    val banner = second as Banner
			    router.handleDeepLink(banner.link, banner.title)
			    return Unit
			}
			12 -> {
			    val block = first as (Any?) -> Any?
			    val color = second as BubbleColor
			    block.invoke(color.color)
			    return Unit
			}
			13 -> {
			    (first as (Any?, Any?) -> Any?).invoke("product", (second as ProductDetail).id)
			    return Unit
			}
			14 -> {
			    val context = first as Context
			    val phone = second as String
			    try {
			        val data = Uri.parse("tel:$phone")
			        context.startActivity(
			            Intent(
			                "android.intent.action.DIAL",
			                data
			            )
			        )
			    } catch (err: Throwable) {
			        // Failures are ignored.
			    }
			    return Unit
			}
			15 -> {
			    val vm = first as ProductDetailViewModel
			    val variant = second as Variant
			    val state = vm.mutableState
			    // The selected variant is written into the view-model state first, so refreshCart
			    // runs with the new selection already in place.
			    state.value = state.value.copy(selectedVariantId = variant.id)
			    vm.refreshCart()
			    return Unit
			}
			// Passes a copy of the filter with only the discount flag cleared; every other field
			// keeps its value.
			16 -> {
			    (first as (Any?) -> Any?).invoke(
			        (second as app.search.ListFilter).copy(discount = false)
			    )
			    return Unit
			}
			17 -> {
			    val scope = first as CoroutineScope
			    val container = second as AppContainer
			    // launch returns at once. Logout runs later in the given scope, and this branch
			    // does not wait for its outcome.
			    scope.launch { LogoutFlow(container)() }
			    return Unit
			}
			18 -> {
			    val start = first as SmsLoginStart
			    val context = second as Context
			    // SENDTO with an smsto: URI opens a messaging app addressed to smsTo with smsText
			    // prefilled; this code sends nothing itself.
			    val data = Uri.parse("smsto:${start.smsTo}")
			    val smsIntent = Intent(
			        "android.intent.action.SENDTO",
			        data
			    ).putExtra("sms_body", start.smsText)
			    // Only startActivity is guarded. Building the URI and the intent above happens
			    // outside the try.
			    try {
			        context.startActivity(smsIntent)
			    } catch (err: Throwable) {
			        // Failures are ignored.
			    }
			    return Unit
			}
			// Expiring batches open the stock form in writeoff mode and low-stock items open it in
			// purchase mode, each for the item's product id.
			19 -> {
			    (first as AppRouter).openStockForm("writeoff", (second as ExpiringBatch).productId)
			    return Unit
			}
			20 -> {
			    (first as AppRouter).openStockForm("purchase", (second as LowStock).productId)
			    return Unit
			}
			21 -> {
			    (first as SellerOrderViewModel).updateKind(second as String)
			    return Unit
			}
			22 -> {
			    // Only a field that is not required is cleared to an empty string. For a required
			    // field the callback is never called.
			    val field = first as FormField
			    val block = second as (Any?) -> Any?
			    if (!field.required) {
			        block.invoke("")
			    }
			    return Unit
			}
			23 -> {
			    val vm = first as ProductFormViewModel
			    val router = second as AppRouter
			    val navAction = NavigationAction(router, 11)
			    val stateFlow = vm.uiState
			    val form = stateFlow.value.form
			    val profile = stateFlow.value.resolveProfile()
			    // When validation fails nothing happens: no saving flag is set and no request is
			    // built. The first argument is the negation of isPriceFrom.
			    if (form.isValid(!stateFlow.value.isPriceFrom(), profile)) {
			        // categoryId is asserted non-null; a null reaching this line throws
			        // NullPointerException.
			        val catId = form.categoryId!!
			        val titleTk = form.titleTk.trim()
			        val titleRu = form.titleRu.trim()
			        val descTk = form.descTk.trim()
			        val descRu = form.descRu.trim()
			        val brand = form.brand.trim()
			        // A blank brand is sent as null rather than as an empty string.
			        val brandVal = if (brand.isBlank()) null else brand
			        val images = form.images
			        // The minimum order quantity falls back to 1 unless the text parses to an
			        // integer of at least 1. For example, "0", "-2" and "abc" all give 1, while
			        // "5" gives 5.
			        val moq = form.moq.toIntOrNull().takeIf { it != null && it >= 1 } ?: 1
			        // With a profile, only attributes whose keys the profile defines are kept,
			        // trimmed and with empty values dropped. For example, {color: " red ", size: "
			        // ", extra: "x"} with profile keys color and size becomes {color: "red"}.
			        // Without a profile, attrs is null.
			        val attrs = profile?.let {
			            form.attrs
			                .filter { entry -> it.attrs.any { field -> field.key == entry.key } }
			                .mapValues { it.value.trim() }
			                .filterValues { it.isNotEmpty() }
			        }
			        // Without a profile, unit is null. With one, the form's unit is used, and the
			        // profile default fills in when the form's unit is unset.
			        val unit = profile?.let { form.unit ?: it.defaultUnit }
			        // Each variant form becomes a VariantBody. The price is asserted to parse,
			        // stock.toInt() throws NumberFormatException on non-integer text, and the cost
			        // may parse to null.
			        val variants = form.variants.map { variant ->
			            VariantBody(
			                id = variant.id,
			                name = variant.describeAxes(profile),
			                price = parsePrice(variant.price)!!,
			                oldPrice = if (variant.discount) {
			                    // The old price is sent only when the variant's discount flag is
			                    // set; otherwise it is null.
			                    parsePrice(variant.oldPrice)
			                } else {
			                    null
			                },
			                stock = variant.stock.toInt(),
			                attrs = profile?.let {
			                    // Variant attributes are limited to the profile's axis keys, then
			                    // trimmed and stripped of blank values, just like the product
			                    // attributes above.
			                    variant.attrs
			                        .filter { entry -> it.axes.any { axis -> axis.key == entry.key } }
			                        .mapValues { it.value.trim() }
			                        .filterValues { it.isNotEmpty() }
			                },
			                tiers = if (variant.wholesale) {
			                    // Tiers are sent only for wholesale variants. Each tier needs an
			                    // integer minimum quantity and a price that parses, or it throws.
			                    variant.tiers.map { tier ->
			                        PriceTier(tier.minQty.toInt(), parsePrice(tier.price)!!)
			                    }
			                } else {
			                    emptyList()
			                },
			                costPrice = parsePrice(variant.cost),
			                barcode = variant.barcode.trim()
			            )
			        }
			        val body = ProductBody(
			            categoryId = catId,
			            titleTk = titleTk,
			            titleRu = titleRu,
			            descriptionTk = descTk,
			            descriptionRu = descRu,
			            brand = brandVal,
			            images = images,
			            variants = variants,
			            minOrderQty = moq,
			            attrs = attrs,
			            unit = unit
			        )
			        // saving is set synchronously, before the coroutine launched below begins.
			        stateFlow.value = stateFlow.value.copy(saving = true)
			        // SaveProductFlow receives the built body and a callback that runs the
			        // navigation action. This branch returns without waiting for it.
			        vm.viewModelScope.launch { SaveProductFlow(vm, body) { navAction() }() }
			    }
			    return Unit
			}
			24 -> {
			    val vm = first as ProductFormViewModel
			    val unitOption = second as UnitOption
			    vm.updateState(
			        asFunction(CallbackInvoker(9, unitOption))
			    )
			    return Unit
			}
			25 -> {
			    val variantForm = first as VariantForm
			    val state = second as MutableState<Any?>
			    val kind = variantForm.key
			    // The state receives the variant form's key, not the form itself.
			    state.value = kind
			    return Unit
			}
			26 -> {
			    val router = first as AppRouter
			    val state = second as State<*>
			    // The seller state must already hold a shop; a null shop throws
			    // NullPointerException here.
			    val shop = (state.value as SellerState).shop!!
			    router.openShop(shop.id)
			    return Unit
			}
			27 -> {
			    val vm = first as EditViewModel
			    val router = second as AppRouter
			    val navAction = NavigationAction(router, 13)
			    val stateFlow = vm.uiState
			    // The state is read before saving is set. ShopSubmitAction therefore gets the
			    // earlier snapshot, whose saving flag is unchanged, while the flow holds the copy
			    // with saving true.
			    val value = stateFlow.value
			    stateFlow.value = value.copy(saving = true)
			    vm.viewModelScope.launch { ShopSubmitAction(vm, value) { navAction() }.run() }
			    return Unit
			}
			28 -> {
			    val shop = first as PublicShop
			    val context = second as Context
			    // Encoding the shop name keeps spaces and other reserved characters from breaking
			    // the geo URI. For example, lat 37.9, lng 58.4 and name A B give
			    // geo:37.9,58.4?q=37.9,58.4(A%20B).
			    val label = android.net.Uri.encode(shop.name)
			    val geoUrl = "geo:${shop.lat},${shop.lng}?q=${shop.lat},${shop.lng}($label)"
			    // Try the geo: intent first; if it fails, open the
			    // OpenStreetMap web page instead.
			    runCatching {
			        context.startActivity(
			            Intent(
			                "android.intent.action.VIEW",
			                android.net.Uri.parse(geoUrl)
			            )
			        )
			    }.onFailure {
			        // The fallback has its own guard, so a failure in both attempts still ends
			        // quietly with Unit.
			        try {
			            val osmUrl = "https://www.openstreetmap.org/" +
			                "?mlat=${shop.lat}&mlon=${shop.lng}#map=17/${shop.lat}/${shop.lng}"
			            context.startActivity(
			                Intent(
			                    "android.intent.action.VIEW",
			                    android.net.Uri.parse(osmUrl)
			                )
			            )
			        } catch (fallbackErr: Throwable) {
			            // Failures are ignored.
			        }
			    }
			    return Unit
			}
			else -> {
			    (first as (Any?) -> Any?).invoke(
			        (second as ShopReview).id
			    )
			    return Unit
			}
		}
	}
}
