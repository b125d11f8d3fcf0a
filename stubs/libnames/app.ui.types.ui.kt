// Library names layer: readable name in package app.ui.types for the items(list) contentType lambda (= H0.a_2).
package app.ui.types

typealias ListContentType = H0.a_2
