/*
 * Seller sign-in credentials and a node-count helper shared by the seller and shop tests.
 */
package app.seller

import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText

const val SELLER_PHONE = "+99361000002"
const val SELLER_PASSWORD = "seller123"

/**
 * fetchSemanticsNodes asserts nothing, so a count of zero is a valid result inside waitUntil
 * conditions.
 */
fun ComposeTestRule.onAllNodesWithTextCount(text: String, substring: Boolean = false) =
    onAllNodesWithText(text, substring).fetchSemanticsNodes().size
