/*
 * Serializable record holding only the numeric id of a newly created review.
 */
package tm.market.data

import kotlinx.serialization.Serializable

@Serializable
data class ReviewCreated(val id: Long)
