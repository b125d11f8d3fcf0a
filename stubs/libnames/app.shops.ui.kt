// Library names layer: readable name in package app.shops for the items(list) contentType lambda (= H0.a_2).
package app.shops

typealias ShopContentTypeLambda = H0.a_2
