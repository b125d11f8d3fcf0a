package app.notifications

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dice.ErrorResult
import app.dice.LoadedState
import app.dice.LoadingState
import app.dice.ViewState
import app.network.AppContainer
import app.network.RefreshBadgesCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import tm.market.data.NotificationItem
import tm.market.data.ReadBody
import tm.market.data.safeCall
import app.cart.ui.toApiException

/**
 * The notifications screen's list (the server's order), loaded when the screen opens. The screen
 * names it ProductViewModel, its top bar NotificationsLoader.
 */
class NotificationsViewModel(val container: AppContainer) : ViewModel() {
    val state = MutableStateFlow<ViewState<List<NotificationItem>>>(LoadingState)

    init {
        refresh()
    }

    /** Reloads the list (the retry of the screen). */
    fun refresh() {
        viewModelScope.launch(block = ListFocusRefresh(this, null))
    }

    /** Marks every shown notification read at once, then tells the server. */
    fun readAll() {
        val loaded = state.value as? LoadedState<List<NotificationItem>> ?: return
        state.value = LoadedState(loaded.data.map { it.copy(read = true) })
        viewModelScope.launch(block = MarkAllReadRequest(this, null))
    }
}

typealias ProductViewModel = NotificationsViewModel
typealias NotificationsLoader = NotificationsViewModel

/** Loads the list; a failure shows the error with a retry. Then the badges follow the server. */
class ListFocusRefresh(private val vm: NotificationsViewModel, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        safeCall { vm.container.api.notifications() }
            .onSuccess { vm.state.value = LoadedState(it.items) }
            .onFailure { vm.state.value = ErrorResult(it.toApiException()) }
        RefreshBadgesCoroutine(vm.container).run()
    }
}

/** Tells the server that one tapped notification is read; the badges follow. */
class MarkReadCoroutine(
    private val vm: NotificationsViewModel,
    private val item: NotificationItem,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        safeCall { vm.container.api.markNotificationsRead(ReadBody(listOf(item.id))) }
        RefreshBadgesCoroutine(vm.container).run()
    }
}

/** Tells the server that all notifications are read (no ids); the badges follow. */
class MarkAllReadRequest(private val vm: NotificationsViewModel, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        safeCall { vm.container.api.markNotificationsRead(ReadBody()) }
        RefreshBadgesCoroutine(vm.container).run()
    }
}
