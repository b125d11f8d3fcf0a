package app.chat.ui

import androidx.compose.runtime.Composable
import app.dice.ChatStrings
import tm.market.data.ShopCard
import androidx.compose.runtime.currentComposer

/**
 * The inside of a shop card of a shops row: the promoted mark, logo, name, the verified mark or the rating, product
 * count (screens.LoginUiState kind 4).
 */
@Composable
fun ShopCardContent(card: ShopCard, strings: ChatStrings) {
    screens.LoginUiState(card, 4, strings).invoke(currentComposer, 0)
}
