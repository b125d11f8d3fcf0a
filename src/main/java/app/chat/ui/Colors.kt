// The theme colours under this package's name.
package app.chat.ui

typealias Colors = app.theme.AppColors
