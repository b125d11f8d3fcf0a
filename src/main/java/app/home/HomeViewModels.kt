// The home feed's load state: the ViewState of app.dice.
package app.home

typealias HomeViewModels = app.dice.ViewState<tm.market.data.HomeResponse>
