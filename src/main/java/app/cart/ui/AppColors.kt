// The theme colours under the names of this package.
package app.cart.ui

typealias AppColors = app.theme.AppColors
typealias CartColors = app.theme.AppColors
