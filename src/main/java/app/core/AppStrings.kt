// The app's strings object under the name this package's callers use.
package app.core

typealias AppStrings = app.dice.ErrorMessages
