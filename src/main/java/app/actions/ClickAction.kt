// The click actions that MarketScreenLambda builds under this name: the same (first, tag, second) form and tags as
// tm.market.serial.ActionDispatcher, whose tags 8, 15 and 24 these are.
package app.actions

typealias ClickAction = tm.market.serial.ActionDispatcher
