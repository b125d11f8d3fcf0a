// Library names layer: readable name in package app.common for the items(list) contentType lambda (= H0.a_2).
package app.common

typealias IndexedListLambda = H0.a_2
