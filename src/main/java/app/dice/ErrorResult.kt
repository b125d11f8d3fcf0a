/*
 * Wraps an ApiException as a failed ViewState, printed as Err(error=...).
 */
package app.dice

import tm.market.data.ApiException

data class ErrorResult(
    val error: ApiException,
) : ViewState<Nothing> {
    override fun toString(): String = "Err(error=$error)"
}
