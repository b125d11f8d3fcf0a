// Library names layer: readable names in package app.lists for the items(list) contentType lambda (= H0.a_2).
package app.lists

typealias ItemContentTypeLambda = H0.a_2
typealias ContentTypeLookup = H0.a_2
