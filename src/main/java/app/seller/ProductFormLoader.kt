/*
 * Loads everything the product edit screen needs and publishes it in one update of the owner's
 * uiState. It fetches the seller's shop to learn its kinds, then the category tree and the form
 * profiles, each through safeCall so that a failed call falls back to a default or empty value.
 * When owner.productId is set, it also fetches the product and maps it into a ProductForm, drawing
 * fresh keys from owner.nextId for variants and tiers. The last step casts uiState to EditState,
 * so load must run only while the screen is in that state.
 */
package app.seller

import tm.market.data.Category
import tm.market.data.FormProfiles
import tm.market.data.ShopResponse
import tm.market.data.safeCall
import util.formatPriceOrEmpty
import app.cart.ui.toApiException

class ProductFormLoader(private val owner: ProductFormViewModel) {

    suspend fun load() {
        val shopResult = safeCall { SellerShopLoader(owner)() as ShopResponse }
        val shop = shopResult.getOrNull()?.shop
        // If the shop call fails or the shop lists no kinds, this falls back to the shop's single
        // kind, or to "store" when the shop is null or has no kind.
        val kinds = shop?.kinds?.takeIf { it.isNotEmpty() } ?: listOf(shop?.kind ?: "store")

        @Suppress("UNCHECKED_CAST")
        val catsResult = safeCall { CategoriesLoader(owner)() as List<Category> }
        val cats = catsResult.getOrElse { emptyList() }

        // Only top-level categories whose kind matches a shop kind are offered; if none match,
        // every category is offered rather than an empty list.
        val allowed = cats.filter { it.kind in kinds }.ifEmpty { cats }

        val serviceTop = cats.filter { it.kind == "service" }
        // Collects the ids of "service" top-level categories and their direct children; deeper
        // levels are not included.
        val serviceCats = serviceTop
            .flatMap { listOf(it.id) + it.children.map { ch -> ch.id } }
            .toSet()

        // Each top category yields its own entry plus one entry per child, so a top "Food" with
        // child "Tea" gives "Food" and "Food › Tea".
        val categoryItems = allowed.flatMap { top ->
            listOf(top.id to top.name) + top.children.map { ch -> ch.id to "${top.name} › ${ch.name}" }
        }

        val profilesResult = safeCall { FormProfilesLoader(owner)() as FormProfiles }
        val profilesList = profilesResult.getOrNull()?.items.orEmpty()
        // If two profiles share a key, the later one wins.
        val profiles = profilesList.associateBy { it.key }

        // Maps top-level and child category ids to their form profile; categories without a
        // profile are left out.
        val catProfiles = cats.flatMap { listOf(it) + it.children }
            .mapNotNull { cat -> cat.formProfile?.let { cat.id to it } }
            .toMap()

        // A new product starts from a default ProductForm without fetching anything.
        val loadedForm = if (owner.productId == null) {
            Result.success(ProductForm())
        } else {
            val productResult = safeCall(SellerProductFetchCoroutine(owner))
            val productOrNull = productResult.getOrNull()
            // A failed fetch is emitted as an event, and loading goes on with a blank form instead
            // of aborting.
            if (productOrNull == null) {
                productResult.exceptionOrNull()?.let { e ->
                    owner.events.emit(e.toApiException())
                }
                Result.success(ProductForm())
            } else {
                val p = productOrNull
                val lang = owner.repository.session.current.lang
                // Thumbnails and originals are paired by position, and only non-null originals are
                // kept; a product with no variants still gets one blank variant with a fresh key.
                Result.success(
                    ProductForm(
                        categoryId = p.categoryId,
                        titleTk = p.titleTk,
                        titleRu = p.titleRu,
                        descTk = p.descriptionTk,
                        descRu = p.descriptionRu,
                        brand = p.brand.orEmpty(),
                        moq = p.minOrderQty.toString(),
                        images = p.images,
                        originals = p.images.zip(p.imageOriginals)
                            .mapNotNull { (thumb, orig) -> orig?.let { thumb to it } }
                            .toMap(),
                        unit = p.unit,
                        attrs = p.attrs,
                        variants = p.variants.map { v ->
                            val varKey = owner.nextId++
                            val id = v.id
                            val name = v.name
                            val price = v.price.formatPriceOrEmpty()
                            val oldPriceVal = v.oldPrice
                            val oldPriceStr = oldPriceVal.formatPriceOrEmpty()
                            // A discount is flagged only when the old price is present and
                            // strictly higher, e.g. an old price of 120 against 100 gives true,
                            // and 100 against 100 gives false.
                            val hasDiscount = oldPriceVal != null && oldPriceVal > v.price
                            val stock = v.stock.toString()
                            val hasTiers = v.tiers.isNotEmpty()
                            // Variants and tiers each take the next owner.nextId value as
                            // their key, so keys stay distinct across the form.
                            val tiers = v.tiers.map { t ->
                                val id = owner.nextId++
                                TierForm(id, t.minQty.toString(), t.price.formatPriceOrEmpty())
                            }
                            VariantForm(
                                key = varKey,
                                id = id,
                                name = name,
                                price = price,
                                oldPrice = oldPriceStr,
                                discount = hasDiscount,
                                stock = stock,
                                wholesale = hasTiers,
                                tiers = tiers,
                                cost = v.costPrice.formatPriceOrEmpty(),
                                barcode = v.barcode.orEmpty(),
                                attrs = v.attrs ?: emptyMap()
                            )
                        }.ifEmpty { listOf(VariantForm(key = owner.nextId++)) }
                    )
                )
            }
        }
        // Every branch above builds Result.success, so getOrThrow does not throw here.
        val form = loadedForm.getOrThrow()
            .let { f ->
                f.copy(
                    variants = f.variants.map { v ->
                        val stock = v.stock.toIntOrNull() ?: 0
                        // Zero, negative or unparsable stock shows as "0".
                        if (stock <= 0) v.copy(stock = "0") else v
                    }
                )
            }

        // All fields are written in a single copy, so observers see the form, categories and
        // profiles together with loading cleared.
        val cur = owner.uiState.value as EditState
        owner.uiState.value = cur.copy(
            loading = false,
            form = form,
            categories = categoryItems,
            shopKinds = kinds,
            serviceCats = serviceCats,
            profiles = profiles,
            catProfile = catProfiles
        )
    }
}
