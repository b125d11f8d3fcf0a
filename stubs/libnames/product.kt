// Library names layer: readable name in package product for the items(list, key) key lambda (= photos.ItemKeyLambdas).
package product

typealias ProductItemKeys = photos.ItemKeyLambdas
