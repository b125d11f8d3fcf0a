package app.seller

import app.cart.ui.toApiException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import tm.market.data.safeCall

class SaveProfileRequest(
    val viewModel: ProductFormViewModel,
    val id: Long,
    val onSaved: () -> Unit,
) : suspend (CoroutineScope) -> Unit {

    /** The form ActionRunner builds: a navigation action to run after saving, and the unused continuation slot. */
    constructor(viewModel: ProductFormViewModel, id: Long, onSaved: Function0<*>, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(viewModel, id, { onSaved.invoke() })

    override suspend fun invoke(scope: CoroutineScope) {
        // onSaved runs only on success. A failure is emitted as an event instead of thrown.
        val result = safeCall { viewModel.save(id) }
        result.onSuccess { onSaved() }
        result.exceptionOrNull()?.let { viewModel.events.emit(it.toApiException()) }
    }
}

/**
 * The request this job sends for the product [id]: its deletion (ActionRunner kind 13 closes the editor's delete
 * confirmation, runs it, and goes back once it succeeded).
 */
private suspend fun ProductFormViewModel.save(id: Long) = repository.api.deleteProduct(id)
