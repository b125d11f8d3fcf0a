/*
 * Wraps the image bytes as an image/jpeg request body with the file name query.jpg and sends it
 * through the view model's api.searchByImage. Any API exception propagates to the caller, where
 * ImageSearchCall's safeCall turns it into an error state.
 */
package app.search

import app.cart.ui.O4_2
import app.cart.ui.Q4_2
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.internal.checkOffsetAndCount
import tm.market.data.ImageSearchResult

class SearchByImageCall {

    val searchViewModel: SearchViewModel
    val imageBytes: ByteArray

    constructor(searchViewModel: SearchViewModel, imageBytes: ByteArray) {
        this.searchViewModel = searchViewModel
        this.imageBytes = imageBytes
    }

    suspend fun invoke(): ImageSearchResult {
        // build the multipart body part
        val mediaType = O4_2.a("image/jpeg")

        val bytes = imageBytes
        val size = bytes.size
        // The checked range is the whole array, offset 0 and length size, so this check passes for
        // any array.
        checkOffsetAndCount(bytes.size.toLong(), 0L, size.toLong())
        val imageBody = Q4_2.a("query.jpg", bytes.toRequestBody(mediaType, 0, size))

        // call the API and return directly
        return searchViewModel
            .api
            .searchByImage(imageBody)
    }
}
