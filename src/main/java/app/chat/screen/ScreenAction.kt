// A photo search result's favourite tap (LoginUiState kind 1), under the name and kind its caller builds.
package app.chat.screen

/** Kind 8: MarketLambda case 8 (the card's favourite flips; a guest goes to sign-in), built with the same arguments. */
typealias ScreenAction = MarketLambda
