/*
 * Keeps the shop edit state in a StateFlow and starts loading shop info as soon as the view model
 * is created. It exposes shared flows for image save failures, navigation requests and seller
 * messages. The launched jobs write uiState and emit to these flows directly.
 */
package app.seller

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.AppContainer
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import tm.market.data.ApiException

/** 編集画面の ViewModel。 */
class EditViewModel(val repository: AppContainer) : ViewModel() {

    internal val uiState = MutableStateFlow(ShopEditState())
    val state: StateFlow<ShopEditState> = uiState

    // 画像登録の失敗を通知する
    internal val saveEvents = MutableSharedFlow<ApiException>()
    val saved: SharedFlow<ApiException> = saveEvents

    /**
     * Runs once per view model in viewModelScope, so the fetch is cancelled when the view model is
     * cleared.
     */
    init {
        viewModelScope.launch { ShopInfoFetcher(this@EditViewModel)() }
    }

    internal val navEvents = MutableSharedFlow<Boolean>()

    /** Texts for the seller: the location saved, or no fix. */
    internal val messages = MutableSharedFlow<String>()
    val navRequests: SharedFlow<Boolean> = navEvents

    /** 位置取得を開始する (取得中なら何もしない)。 */
    fun handleLocateShopCategory(context: Context, savedText: String, noFixText: String) {
        // The locating flag blocks a second location request while one is running; nothing in this
        // method clears it again.
        if (uiState.value.locating) return
        uiState.value = uiState.value.copy(locating = true)
        viewModelScope.launch {
            LocateShopCoroutine(context, this@EditViewModel, noFixText, savedText)()
        }
    }
}
