// The names LoginScreenContent gives the checkout's pieces (kind 0) and the sign-in form's setters (kind 1).
package app.checkout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.dice.ErrorMessages
import app.dice.UiStrings
import app.dice.ViewState
import libnames.invokeComposable
import tm.market.data.Cart

typealias CheckoutUiState = CheckoutState

/** The cart that the checkout form loads (LoadStateView's state). */
val CheckoutState.loadState: ViewState<Cart> get() = cart

/** ValueSetter 14-16: the sign-in form's e-mail, phone and password fields. */
typealias FieldUpdate = ValueSetter

/** ActionRunner kind 10: switches the sign-in method. */
typealias SwitchMethodAction = ActionRunner

/**
 * The checkout form as LoadStateView's content (LoginScreenContent kind 0): [CheckoutBody] over the state that
 * [state] holds and the form's fields.
 */
@Suppress("UNCHECKED_CAST")
class CheckoutBody(
    private val strings: ErrorMessages,
    private val name: MutableState<Any?>,
    private val phone: MutableState<Any?>,
    private val state: MutableState<Any?>,
    private val addressId: MutableState<Any?>,
    private val city: MutableState<Any?>,
    private val newAddress: MutableState<Any?>,
    private val addressText: MutableState<Any?>,
    private val comment: MutableState<Any?>,
    private val payment: MutableState<Any?>,
) : (Any?, Any?, Any?) -> Any? {
    /** [cart] is the loaded cart that LoadStateView hands on; the form reads the whole state. */
    override fun invoke(cart: Any?, composer: Any?, changed: Any?): Any? {
        invokeComposable(composer as Composer) {
            CheckoutBody(
                strings as UiStrings, name as MutableState<String>, phone as MutableState<String>, state.value as CheckoutState,
                addressId as MutableState<Long?>, city as MutableState<String>, newAddress as MutableState<Boolean>,
                addressText as MutableState<String>, comment as MutableState<String>, payment as MutableState<String>,
            )
        }
        return Unit
    }
}
