/*
 * Sends the report through safeCall and passes either the sent message or an error message mapped
 * from the API code to onResult.
 */
package app.dice

import androidx.compose.runtime.MutableState
import app.cart.ui.toApiException
import app.network.AppContainer
import tm.market.data.safeCall

suspend fun submitCoroutine(
    onFinished: () -> Unit,
    apiHolder: AppContainer,
    who: String,
    targetId: Long,
    content: MutableState<String?>,
    contact: MutableState<String>,
    onResult: (String) -> Unit,
    strings: AppStrings,
    isSubmitting: MutableState<Boolean>
) {
    safeCall {
        reportCoroutine(apiHolder, who, targetId, content, contact)
    }.onSuccess {
        onResult(strings.reportSent)
    }.onFailure {
        onResult(strings.messageFor(it.toApiException().code))
    }
    // This runs after either outcome, so submitting is cleared before onFinished.
    isSubmitting.value = false
    onFinished()
}
