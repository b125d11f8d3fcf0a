package tm.market.data

import android.util.LruCache

/** In-memory LRU cache of already loaded product cards and details, keyed by id. */
object Previews {
    /**
     * Capacities count entries, not bytes; least recently used ones are dropped past 300 and 40.
     */
    private val cards = LruCache<Long, ProductCard>(300)
    private val details = LruCache<Long, ProductDetail>(40)
    fun card(id: Long): ProductCard? = cards[id]
    fun detail(id: Long): ProductDetail? = details[id]
    fun put(card: ProductCard) { cards.put(card.id, card) }
    fun put(detail: ProductDetail) { details.put(detail.id, detail) }
}
