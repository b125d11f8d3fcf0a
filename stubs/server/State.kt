/*
 * API stand-in (not part of the app): its in-memory state, read from stubs/server/seed.json, and
 * the shapes it answers with (the app's own DTOs, tm.market.data).
 */
package stubs.server

import java.util.UUID
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import tm.market.data.Address
import tm.market.data.ReportBody
import tm.market.data.AuthConfig
import tm.market.data.Banner
import tm.market.data.Category
import tm.market.data.NotificationItem
import tm.market.data.ProductCard
import tm.market.data.Question
import tm.market.data.Shop
import tm.market.data.ShopCard
import tm.market.data.User
import tm.market.data.Variant

@Serializable
data class Account(val user: User, val password: String? = null)

@Serializable
data class ShopRecord(val ownerId: Long, val shop: Shop, val promoted: Boolean = false)

@Serializable
data class ProductRecord(
    val id: Long,
    val shopId: Long,
    val categoryId: Long,
    val title: String,
    val description: String = "",
    val images: List<String> = emptyList(),
    val variants: List<Variant>,
    val rating: Double = 0.0,
    val ratingCount: Int = 0,
    val ordersCount: Int = 0,
    val status: String = "active",
    val minOrderQty: Int = 1,
    val unitLabel: String? = null,
    /** language (tk, ru) -> the title and the description as the seller saved them; [title] and [description] are the saver's language. */
    val titles: Map<String, String> = emptyMap(),
    val descriptions: Map<String, String> = emptyMap(),
    val brand: String? = null,
    /** form profile field key -> the value the seller gave */
    val attrs: Map<String, String> = emptyMap(),
)

@Serializable
data class MessageRecord(
    val id: Long,
    val fromId: Long,
    val text: String = "",
    val image: String? = null,
    val productId: Long? = null,
    val createdAt: String = "",
    val read: Boolean = false,
)

@Serializable
data class ChatRecord(val id: Long, val buyerId: Long, val shopId: Long, val messages: MutableList<MessageRecord>, var blockedBy: Long? = null)

@Serializable
data class SectionRecord(val key: String, val title: String, val products: List<Long>)

@Serializable
class State(
    val config: AuthConfig,
    val deliveryFee: Long,
    val freeDeliveryFrom: Long,
    val accounts: MutableList<Account>,
    val categories: MutableList<Category>,
    val shops: MutableList<ShopRecord>,
    val products: MutableList<ProductRecord>,
    val banners: MutableList<Banner>,
    val sections: MutableList<SectionRecord>,
    /** user id -> variant id -> quantity */
    val carts: MutableMap<Long, MutableMap<Long, Int>>,
    val chats: MutableList<ChatRecord>,
    /** user id -> that user's notifications, oldest first */
    val notifications: MutableMap<Long, MutableList<NotificationItem>>,
    /** buyers' questions on products, with the seller's answers */
    val questions: MutableList<Question> = mutableListOf(),
    val reviews: MutableList<ReviewRecord> = mutableListOf(),
    val stockMoves: MutableList<StockMoveRecord> = mutableListOf(),
    /** barcode -> variant id */
    val barcodes: MutableMap<String, Long> = mutableMapOf(),
    /** variant id -> cost price of one piece, from the last purchase */
    val costPrices: MutableMap<Long, Long> = mutableMapOf(),
    /** user id -> ids of the shops the user follows */
    val follows: MutableMap<Long, MutableList<Long>> = mutableMapOf(),
    /** shop id -> the last day of its promotion */
    val promotedUntil: MutableMap<Long, String> = mutableMapOf(),
    /** variant id -> its values of the form profile's fields */
    val variantAttrs: MutableMap<Long, Map<String, String>> = mutableMapOf(),
    /** user id -> that user's delivery addresses */
    val addresses: MutableMap<Long, MutableList<Address>> = mutableMapOf(),
    /** every buyer's orders, oldest first */
    val orders: MutableList<OrderRecord> = mutableListOf(),
    /** user id -> favourite product ids, newest first */
    val favorites: MutableMap<Long, MutableList<Long>> = mutableMapOf(),
    /** SHA-256 of a product photo -> product id, for search by photo */
    val imageHashes: MutableMap<String, Long> = mutableMapOf(),
    /** reports of content, as sent */
    val reports: MutableList<ReportBody> = mutableListOf(),
    /** review id -> the photos of that product review */
    val reviewImages: MutableMap<Long, List<String>> = mutableMapOf(),
    val formProfiles: MutableList<tm.market.data.FormProfile> = mutableListOf(),
) {
    /** token -> user id; filled by sign-ins. */
    @Transient val tokens = mutableMapOf<String, Long>()
    /** phone or e-mail -> the sign-in code sent to it; SMS sign-ins; uploaded files (account routes). */
    @Transient val codes = mutableMapOf<String, String>()
    @Transient val smsLogins = mutableListOf<SmsLoginRecord>()
    @Transient val uploads = mutableListOf<String>()
    /** key of a report's export link -> the seller's shop id (seller stock routes). */
    @Transient val exportKeys = mutableMapOf<String, Long>()
    /** product id -> the last day of its promotion (shop routes). */
    @Transient val productPromotedUntil = mutableMapOf<Long, String>()

    fun account(userId: Long): Account? = accounts.firstOrNull { it.user.id == userId }
    fun shop(id: Long): ShopRecord? = shops.firstOrNull { it.shop.id == id }
    fun product(id: Long): ProductRecord? = products.firstOrNull { it.id == id }
    /** A top-level category or a subcategory. */
    fun category(id: Long): Category? = categories.flatMap { listOf(it) + it.children }.firstOrNull { it.id == id }
    fun shopOf(userId: Long): ShopRecord? = shops.firstOrNull { it.ownerId == userId }

    fun signIn(account: Account): String = UUID.randomUUID().toString().also { tokens[it] = account.user.id }

    fun card(p: ProductRecord): ProductCard {
        val shop = shop(p.shopId)?.shop
        val v = p.variants.minBy { it.price }
        return ProductCard(
            id = p.id, title = p.title, price = v.price, oldPrice = v.oldPrice,
            discountPct = v.oldPrice?.let { (100 - v.price * 100 / it).toInt() } ?: 0,
            image = p.images.firstOrNull(), rating = p.rating, ratingCount = p.ratingCount,
            ordersCount = p.ordersCount, shopName = shop?.name, shopVerified = shop?.verified == true,
            shopKind = shop?.kind ?: "store", priceFrom = p.variants.any { it.price != v.price },
            wholesalePrice = v.tiers.minOfOrNull { it.price }, minOrderQty = p.minOrderQty,
            inStock = p.variants.any { it.stock > 0 }, unitLabel = p.unitLabel, promoted = p.id in productPromotedUntil,
        )
    }

    fun shopCard(r: ShopRecord) = ShopCard(
        id = r.shop.id, name = r.shop.name, logo = r.shop.logo, verified = r.shop.verified,
        rating = r.shop.rating, productCount = products.count { it.shopId == r.shop.id && it.status == "active" },
        promoted = r.promoted,
    )
}
