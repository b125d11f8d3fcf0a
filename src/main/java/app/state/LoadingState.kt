// The loading state of app.dice under the name this package's callers use.
package app.state

typealias LoadingState = app.dice.LoadingState
