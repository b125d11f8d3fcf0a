/*
 * Builds a ShopBody from the trimmed Compose form states, sends it with the api's createShop and
 * returns the server response. Optional text fields that are blank after trimming are sent as
 * null.
 */
package app.seller

import androidx.compose.runtime.MutableState
import app.network.AppContainer
import tm.market.data.ShopBody
import tm.market.data.ShopResponse

/** 入力値から店舗を作成するジョブ。空欄の任意項目は `null` で送る。 */
internal class CreateShopJob(
    private val repository: AppContainer,
    private val name: MutableState<String>,
    private val description: MutableState<String>,
    private val address: MutableState<String>,
    private val kinds: MutableState<List<String>>,
    private val phone: MutableState<String>? = null,
) {
    suspend operator fun invoke(): ShopResponse {
        // The name is trimmed but still sent when it is empty.
        val shopName = name.value.trim()
        // For example, "  " trims to "" and becomes null, while " Cafe " is sent as "Cafe".
        val shopDescription = description.value.trim().takeUnless { it.isBlank() }
        val shopAddress = address.value.trim().takeUnless { it.isBlank() }
        // Only the first selected kind goes in kind, which is null when none are selected; the
        // full list still goes in kinds.
        val kind = kinds.value.firstOrNull()
        val body = ShopBody(
            name = shopName,
            description = shopDescription,
            address = shopAddress,
            phone = phone?.value?.trim()?.takeUnless { it.isBlank() },
            kind = kind,
            kinds = kinds.value,
        )
        return repository.api.createShop(body)
    }
}
