/*
 * Invoking it fetches seller orders filtered by orderFilter from the owner's current SellerState;
 * the cast throws if the state holds another type.
 */
package app.seller

class SellerOrdersAction(val owner: SellerOrderViewModel) { suspend operator fun invoke() = owner.container.api.sellerOrders((owner.state.value as SellerState).orderFilter) }
