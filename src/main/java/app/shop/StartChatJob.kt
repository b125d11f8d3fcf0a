/*
 * Starts a chat with the shop, optionally about a product, and returns its id.
 */
package app.shop

import app.network.AppContainer
import tm.market.data.ChatStart

internal suspend fun AppContainer.startChatJob(shopId: Long, productId: Long?): Long =
    api.startChat(ChatStart(shopId = shopId, productId = productId)).id
