// Library names layer: readable name in package seller for the items(list) contentType lambda (= H0.a_2).
package seller

typealias ItemContentTypes = H0.a_2

/** kotlin.Unit, the value R8 left after the flow's submit (`val done: Any = SellerFlowDone`). */
typealias SellerFlowDone = Unit
