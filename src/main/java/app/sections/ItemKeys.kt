// The key of a lazy list's row by index (the library's items(list, key) lambda) under the name ProductDetailList uses.
package app.sections

typealias ItemKeys = photos.ItemKeyLambdas
