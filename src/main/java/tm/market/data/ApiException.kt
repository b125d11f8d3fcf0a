/*
 * Exception carrying a string error code plus an optional message.
 */
package tm.market.data

class ApiException(val code: String, override val message: String? = null) : Exception(message)
