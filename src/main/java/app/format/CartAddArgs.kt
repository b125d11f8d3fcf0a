package app.format

/** The arguments of an add to cart (variant and quantity) under the name the item-key lambdas cast to. */
typealias CartAddArgs = tm.market.data.CartUpdate
