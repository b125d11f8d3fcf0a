// The app router under the name R8 gave it.
package e6

typealias r_2 = app.chat.ui.AppRouter
