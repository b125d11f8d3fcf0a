/*
 * Serializable page of reviews, pairing a list of Review items with a page number.
 */
package tm.market.data

import kotlinx.serialization.Serializable

/**
 * Fields missing from decoded input take these defaults: an empty item list and page 1.
 */
@Serializable
data class ReviewPage(val items: List<Review> = emptyList(), val page: Int = 1)
