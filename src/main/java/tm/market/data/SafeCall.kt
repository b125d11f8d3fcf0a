package tm.market.data

import app.cart.ui.toApiException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.json.Json

/**
 * The JSON settings of the whole app: the API's converter, the session store and the caches.
 * Keys the app doesn't know are skipped, so newer servers can add fields.
 */
val appJson = Json { ignoreUnknownKeys = true }

/**
 * Runs an API call; any failure comes back as an [ApiException] inside the result.
 */
suspend fun <T> safeCall(block: suspend () -> T): Result<T> =
    try {
        Result.success(block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e.toApiException())
    }
