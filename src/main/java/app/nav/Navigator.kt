// The app router under the name its callers in this package use.
package app.nav

typealias Navigator = app.chat.ui.AppRouter
