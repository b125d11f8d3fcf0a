// Library names layer: readable name in package lists for the items(list) contentType lambda (= H0.a_2).
package lists

typealias ContentTypeLambdas = H0.a_2
