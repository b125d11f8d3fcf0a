package app.checkout;

import tm.market.data.Address;

import x0.N0_2;
import x0.V_2;

/**
 * Picks the first address once. After the flag is set, later runs leave the selected id alone.
 */
public final class SelectFirstAddress extends a5.i implements h5.e_2 {
    public final V_2 autoSelectedFlag;
    public final V_2 addressesState;
    public final V_2 selectedAddressId;

    public SelectFirstAddress(V_2 autoSelectedFlag, V_2 addressesState, V_2 selectedAddressId, Y4.d_2 completion) {
        super(2, completion);
        this.autoSelectedFlag = autoSelectedFlag;
        this.addressesState = addressesState;
        this.selectedAddressId = selectedAddressId;
    }

    @Override
    public final Y4.d_2 create(Object value, Y4.d_2 completion) {
        V_2 addresses = addressesState;

        V_2 selectedId = selectedAddressId;

        return new SelectFirstAddress(autoSelectedFlag, addresses, selectedId, completion);
    }

    @Override
    public final Object invoke(Object scopeArg, Object completionArg) {
        SelectFirstAddress continuation = (SelectFirstAddress)
                create((t5.u_2) scopeArg,
                        (Y4.d_2) completionArg);

        U4.z_2 result = U4.z_2.a;
        continuation.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        U4.a_2.e(result);
        V_2 autoSelected = autoSelectedFlag;

        // Nothing happens while the flag is set or the list is empty. Here the flag is only set
        // after an id has been written.
        if (!(Boolean) autoSelected.getValue()) {
            N0_2 addresses = addressesState;

            if (!((CheckoutState) addresses.getValue()).addresses.isEmpty()) {
                // The emptiness check above guarantees the list handed to V4.l_2.t is not empty.
                long id = ((Address) V4.l_2.t(((CheckoutState) addresses.getValue()).addresses)).getId();
                Long l = id;

                selectedAddressId.setValue(l);
                autoSelected.setValue(Boolean.TRUE);
            }
        }
        return U4.z_2.a;
    }
}
