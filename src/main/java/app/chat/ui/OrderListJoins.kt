// The names under which app/login/OrderListContent.kt reaches two merged classes of this package: RouteLambdaDispatcher
// (keys) and MarketScreenLambda (its kind 13, the order's buy-again).
package app.chat.ui

/** The lazy-list keys of the order lists (kinds 26, 27). */
typealias ItemKeyLambda = RouteLambdaDispatcher

/** MarketScreenLambda's kind 13 (a lazy item body): the full-width "Buy again" button (OrderAction, StringsLabel). */
typealias MarketScreenLambda2 = MarketScreenLambda
