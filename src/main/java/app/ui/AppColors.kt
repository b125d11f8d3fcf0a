// The theme colours under this package's name.
package app.ui

typealias AppColors = app.theme.AppColors
