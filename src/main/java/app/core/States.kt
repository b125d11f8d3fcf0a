// The load states of app.dice under the names this package's callers use.
package app.core

typealias UiState = app.dice.ViewState<*>
typealias LoadingState = app.dice.LoadingState
typealias ErrorState = app.dice.ErrorResult
