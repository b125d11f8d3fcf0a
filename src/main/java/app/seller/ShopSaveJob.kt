/*
 * Creates a shop from the form states via CreateShopJob under safeCall and then updates the
 * screen. On success it stores any returned token, refreshes the container, clears saving and
 * moves to the seller screen. On failure it clears saving and sets the error state. No phone state
 * is passed, so phone is sent as null.
 */
package app.seller

import androidx.compose.runtime.MutableState
import app.cart.ui.toApiException
import app.chat.ui.AppRouter
import app.network.AppContainer
import tm.market.data.ApiException
import tm.market.data.safeCall
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * 店舗登録保存ジョブ。
 * 成功時はトークンがあれば更新し、保存中を落として戻った後 `seller` へ遷移する。
 * 失敗時は保存中を落とし [toApiException] 変換値を [error] に入れる。
 */
internal class ShopSaveJob(
    private val repository: AppContainer,
    private val name: MutableState<String>,
    private val description: MutableState<String>,
    private val address: MutableState<String>,
    private val kinds: MutableState<List<String>>,
    private val router: AppRouter,
    private val saving: MutableState<Boolean>,
    private val error: MutableState<ApiException?>,
) : suspend (CoroutineScope) -> Unit {
    /** The form in which ValueLaunchAction hands it to `launch` (a compiled coroutine's trailing continuation). */
    constructor(
        repository: AppContainer, name: MutableState<String>, description: MutableState<String>, address: MutableState<String>,
        kinds: MutableState<List<String>>, router: AppRouter, saving: MutableState<Boolean>, error: MutableState<ApiException?>,
        @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    ) : this(repository, name, description, address, kinds, router, saving, error)

    /**
     * The scope is ignored; as a launch body it just calls the no-argument invoke.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        safeCall { CreateShopJob(repository, name, description, address, kinds)() }
            .onSuccess { response ->
                val token = response.token
                // A response without a token leaves the current session token as it is.
                if (token != null) {
                    repository.session.updateToken(token)
                }
                // Runs only after any new token has been stored.
                repository.refresh()
                saving.value = false
                // Calls goBack before navigating to the seller route; saving is cleared first, so
                // the form no longer shows as saving.
                router.goBack()
                router.nav.navigate("seller")
            }
            .onFailure {
                saving.value = false
                error.value = it.toApiException()
            }
    }
}
