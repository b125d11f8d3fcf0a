/*
 * A one-shot effect body for the checkout screen: it selects the id of the first address once the
 * address list is non-empty. The body reads the CheckoutState held in addressesState, writes the
 * id into selectedAddressId, and then sets autoSelectedFlag. That flag keeps later runs from
 * choosing again.
 */
package app.checkout;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import tm.market.data.Address;


public final class SelectFirstAddress extends a5.i implements Function2 {
    /**
     * Three shared states. The flag is a Boolean, addressesState holds a CheckoutState, and
     * selectedAddressId holds a Long id.
     */
    public final MutableState autoSelectedFlag;
    public final MutableState addressesState;
    public final MutableState selectedAddressId;

    public SelectFirstAddress(MutableState autoSelectedFlag, MutableState addressesState, MutableState selectedAddressId, Continuation completion) {
        super(2, completion);
        this.autoSelectedFlag = autoSelectedFlag;
        this.addressesState = addressesState;
        this.selectedAddressId = selectedAddressId;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // create rebuilds the body from the same three states and ignores value, so every start
        // reads and writes the same objects.
        MutableState addresses = addressesState;

        MutableState selectedId = selectedAddressId;

        return new SelectFirstAddress(autoSelectedFlag, addresses, selectedId, completion);
    }

    @Override
    public final Object invoke(Object scopeArg, Object completionArg) {
        SelectFirstAddress continuation = (SelectFirstAddress)
                create((CoroutineScope) scopeArg,
                        (Continuation) completionArg);

        Unit result = U4.z_2.a;
        continuation.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        U4.a_2.e(result);
        MutableState autoSelected = autoSelectedFlag;

        // Once the flag is true, later runs return without touching selectedAddressId, so a later
        // change to that state is kept.
        if (!(Boolean) autoSelected.getValue()) {
            State addresses = addressesState;

            // With no addresses nothing changes and the flag stays false, so a later run with a
            // loaded list can still make the choice.
            if (!((CheckoutState) addresses.getValue()).getAddresses().isEmpty()) {
                // The emptiness check above guarantees the list handed to CollectionsKt.first is not empty.
                long id = ((Address) CollectionsKt.first(((CheckoutState) addresses.getValue()).getAddresses())).getId();
                Long l = id;

                // The id is written before the flag, so whenever the flag reads true a selection
                // is already in place. For example, addresses with ids 7 and 9 give a selected id
                // of 7.
                selectedAddressId.setValue(l);
                autoSelected.setValue(Boolean.TRUE);
            }
        }
        return U4.z_2.a;
    }
}
