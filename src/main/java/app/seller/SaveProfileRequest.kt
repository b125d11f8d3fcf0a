package app.seller

import app.cart.ui.toApiException
import kotlinx.coroutines.CoroutineScope
import tm.market.data.safeCall

class SaveProfileRequest(
    val viewModel: ProductFormViewModel,
    val id: Long,
    val onSaved: () -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // onSaved runs only on success. A failure is emitted as an event instead of thrown.
        val result = safeCall { viewModel.save(id) }
        result.onSuccess { onSaved() }
        result.exceptionOrNull()?.let { viewModel.events.emit(it.toApiException()) }
    }
}
