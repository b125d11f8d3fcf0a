// The sign-in method buttons' label under the name LoginScreenContent gives it: MarketScreenLambda kind 15.
package app.common

typealias MethodButtonContent = app.chat.ui.MarketScreenLambda
