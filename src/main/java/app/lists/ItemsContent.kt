// The lazy-list bodies of MarketScreenLambda (kinds 4, 6, 7, 8, 9, 17) under the name that caller uses: they are
// app.chat.screen.MarketLambda's cases 0, 3, 4, 5, 6 and 12 (the same (value, other, router, case) form and case
// numbers), whose rows are app.ui.list.ListItemContent's.
package app.lists

typealias ItemsContent = app.chat.screen.MarketLambda
