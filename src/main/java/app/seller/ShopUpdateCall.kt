/*
 * Builds a ShopBody from the edit form and sends it through the view model's repository API. Text
 * fields are trimmed, and the optional ones become null when blank. The first of the form's kinds
 * is also sent alone, and it is null when the list is empty.
 */
package app.seller

import tm.market.data.ShopBody
import tm.market.data.ShopResponse

internal class ShopUpdateCall(
    private val viewModel: EditViewModel,
    private val form: ShopEditState,
) {
    suspend operator fun invoke(): ShopResponse {
        val api = viewModel.repository.api
        return api.updateShop(
            ShopBody(
                form.name.trim(),
                form.description.trim().ifBlank { null },
                form.phone.trim().ifBlank { null },
                form.city.trim().ifBlank { null },
                form.logoUrl,
                form.bannerUrl,
                form.address.trim().ifBlank { null },
                form.hours.trim().ifBlank { null },
                form.region,
                form.kinds.firstOrNull(),
                form.kinds,
                form.website.trim().ifBlank { null },
                form.documents,
            ),
        )
    }
}
