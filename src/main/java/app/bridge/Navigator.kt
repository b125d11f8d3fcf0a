// The app router under the name its callers in this package use.
package app.bridge

typealias Navigator = app.chat.ui.AppRouter
