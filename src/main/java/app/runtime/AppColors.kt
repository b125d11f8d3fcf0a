// The decorative colours under this package's name.
package app.runtime

typealias AppColors = theme.AppColors
