/*
 * Serializable stock-move outcome: stock must be present, while move and costPrice may be absent
 * or null.
 */
package tm.market.data

import kotlinx.serialization.Serializable

@Serializable
data class StockMoveResult(val move: StockMove? = null, val stock: Int, val costPrice: Long? = null)
