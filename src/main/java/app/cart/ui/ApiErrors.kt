package app.cart.ui

import java.io.IOException
import retrofit2.HttpException
import tm.market.data.ApiErrorBody
import tm.market.data.ApiException
import tm.market.data.appJson

/**
 * The error as the screens show it: the server's error code from the body of a failed response,
 * "network" when the server can't be reached, else "unknown".
 */
fun Throwable.toApiException(): ApiException = when (this) {
    is ApiException -> this
    is HttpException -> {
        val body = runCatching {
            appJson.decodeFromString(ApiErrorBody.serializer(), response()?.errorBody()?.string().orEmpty())
        }.getOrDefault(ApiErrorBody())
        ApiException(body.error, body.message)
    }
    is IOException -> ApiException("network", message)
    else -> ApiException("unknown", message)
}

@JvmName("toApiExceptionOf")
fun toApiException(error: Throwable): ApiException = error.toApiException()
