package app.seller

import t0.W3_2

/**
 * Collects the view model's events and shows each one's message (else its code) through [R].
 */
private suspend fun collectEvents(viewModel: ProductFormViewModel, R: W3_2) {
    // Events are handled one at a time, in arrival order.
    viewModel.events.collect { R.showSnackbar(it.message ?: it.code) }
}
