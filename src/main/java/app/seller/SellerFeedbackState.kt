/*
 * Holds separate view states for questions and reviews, so each can load independently.
 */
package app.seller

import app.dice.ViewState

data class SellerFeedbackState(
    val questions: ViewState<*>,
    val reviews: ViewState<*>,
)
