/*
 * Packs one of three click actions into a no-argument function, with `kind` choosing the action
 * and `target`, `source` and `extra` cast to the types that action needs. Kind 0 opens a category
 * list, kind 1 handles a notification tap, and any other kind starts a seller load on a profile
 * view model.
 */
package app.home

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.chat.ui.AppRouter
import app.dice.ChatStrings
import app.dice.LoadedState
import app.notifications.MarkReadCoroutine
import app.notifications.NotificationsViewModel
import app.seller.ProfileViewModel
import app.seller.SellerLoadCoroutine
import kotlinx.coroutines.launch
import tm.market.data.CategoryShort
import tm.market.data.NotificationItem
import tm.market.data.StockMove

/**
 * The casts in `invoke` assume the argument types match `kind`; a mismatch throws
 * `ClassCastException` when the callback runs, not when it is built.
 */
class ActionCallback(
    private val target: Any,
    private val source: Any,
    private val extra: Any,
    private val kind: Int,
) : () -> Unit {

    /**
     * Reorders the arguments so the router becomes the target and the view model the source, and
     * fixes kind to 1.
     */
    constructor(viewModel: NotificationsViewModel, item: NotificationItem, router: AppRouter) :
        this(router, viewModel, item, 1)

    override fun invoke() {
        when (kind) {
            // The query is read from the state at click time, so the latest text in that state is
            // used.
            0 -> (target as AppRouter).navigateToList(
                categoryName = (source as CategoryShort).name,
                categoryId = source.id,
                query = (extra as MutableState<*>).value as String,
            )
            1 -> {
                val action = (target as AppRouter)
                val select = (source as NotificationsViewModel)
                val notif = extra as NotificationItem
                val localAction = select.state
                val localNotif = notif
                // Already-read notifications skip the state update and the server call but still
                // open their link below.
                if (!localNotif.read) {
                    val it = localAction.value
                    if (it is LoadedState<*>) {
                        @Suppress("UNCHECKED_CAST")
                        val notifications = it.items as List<NotificationItem>?
                        if (notifications != null) {
                            // Mark the tapped notification as read locally before telling the server
                            val updated = notifications.map { item ->
                                if (item.id == localNotif.id) {
                                    item.copy(read = true)
                                } else {
                                    item
                                }
                            }
                            // A new `LoadedState` is assigned so the state holder registers a
                            // change, and the server call is launched only after this local
                            // update.
                            localAction.value = LoadedState(updated)
                            select.viewModelScope.launch(
                                block = MarkReadCoroutine(select, localNotif, null),
                            )
                        }
                    }
                }
                // Runs for every tap, whether or not the notification was read and whether or not
                // the list is loaded.
                action.handleDeepLink(localNotif.link, localNotif.title)
            }
            else -> {
                val viewModel = (target as ProfileViewModel)
                val id = (source as StockMove).id
                val strings = extra as ChatStrings
                // Passes the cancelled text and a reference to `strings.error` into the coroutine,
                // not resolved messages.
                viewModel.viewModelScope.launch(
                    block = SellerLoadCoroutine(
                        viewModel,
                        id,
                        strings.cancelled,
                        strings::error,
                        null,
                    ),
                )
            }
        }
    }
}
