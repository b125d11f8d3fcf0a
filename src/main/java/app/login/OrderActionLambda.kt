/*
 * Acts as one click handler with two actions, chosen by which constructor built it and stored in
 * action. Action 0 clears the dialog state, reads the rating, the trimmed text and the images, and
 * launches SubmitReviewCoroutine in the view model's scope. Action 1 sets the loading state to
 * true and launches SubmitReviewCoroutine2 in the given scope. The untyped fields owner, item,
 * extra and source hold different objects for each action, and invoke casts them back to match.
 */
package app.login

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.chat.ui.AppRouter
import app.dice.ErrorMessages
import app.network.AppContainer
import app.refs.BoundFunctionReference
import kotlinx.coroutines.CoroutineScope
import tm.market.data.OrderItem
import x0.*

class OrderActionLambda : h5.a_2 {
    // Either 0 or 1, fixed by the constructor; invoke handles every value other than 0 as action
    // 1.
    val action: Int
    // For action 0 this is the OrderViewModel; for action 1 it is the CoroutineScope to launch in.
    val owner: Any
    // For action 0 this is the dialog state, reset to null before submitting; for action 1 it is
    // the loading state, set to true before launching.
    val state: x0.V_2
    // For action 0 this is the OrderItem; for action 1 it is the AppContainer.
    val item: Any
    // For action 0 this is the images state holding a List; for action 1 it is the Context.
    val extra: Any
    val strings: ErrorMessages
    // For action 0 this is the rating state (x0.Z_2); for action 1 it is the AppRouter.
    val source: Any
    val textState: x0.V_2

    constructor(
        context: Context,
        container: AppContainer,
        router: AppRouter,
        strings: ErrorMessages,
        loadingState: x0.V_2,
        messageState: x0.V_2,
        scope: CoroutineScope
    ) {
        action = 1
        owner = scope
        state = loadingState
        item = container
        extra = context
        this.strings = strings
        source = router
        textState = messageState
    }

    override fun invoke(): Any {
        when (action) {
            0 -> {
                val viewModel = owner as OrderViewModel
                val orderItem = item as OrderItem
                val ratingState = source as x0.Z_2
                val imagesState = extra as x0.V_2
                state.setValue(null)
                val rating: Int = ratingState.f()
                // The text state must hold a String, and outer whitespace is dropped, so "  good "
                // is sent as "good".
                val text: String = (textState.getValue() as String).trim()
                val images = imagesState.getValue() as List<*>
                val ok: String = strings.ok
                // The error callback is bound to strings' error(String) method and is handed to
                // the coroutine together with the ok text.
                val onError = BoundFunctionReference(1, strings, ErrorMessages::class.java, "error",
                    "error(Ljava/lang/String;)Ljava/lang/String;", 0, 11)
                t5.w.r(viewModel.viewModelScope, null, null,
                    SubmitReviewCoroutine(viewModel, orderItem, rating, text, images, ok, onError, null), 3)
            }
            else -> {
                val scope = owner as CoroutineScope
                val container = item as AppContainer
                val context = extra as Context
                val router = source as AppRouter
                val loadingState: x0.V_2 = state
                loadingState.setValue(true)
                t5.w.r(scope, null, null,
                    SubmitReviewCoroutine2(container, context, strings, router, textState, loadingState, null), 3)
            }
        }
        return Unit
    }

    constructor(
        viewModel: OrderViewModel,
        orderItem: OrderItem,
        strings: ErrorMessages,
        dialogState: x0.V_2,
        ratingState: x0.Z_2,
        textState: x0.V_2,
        imagesState: x0.V_2
    ) {
        action = 0
        owner = viewModel
        item = orderItem
        this.strings = strings
        state = dialogState
        source = ratingState
        this.textState = textState
        extra = imagesState
    }
}
