// The app router under the name its callers in this package use.
package app.navigation

typealias AppNavigator = app.chat.ui.AppRouter
