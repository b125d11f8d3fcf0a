// Library names layer: readable name in package app.keys for the items(list) contentType lambda (= H0.a_2).
package app.keys

typealias ListContentType = H0.a_2
