// The API error of a failure under the obfuscated name its callers use.
package app.cart.ui

object Q7 {
    @JvmStatic fun B(error: Throwable) = error.toApiException()
}
