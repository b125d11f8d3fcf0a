package tm.market.data

/** A product of a list (the shop page's products): the listing's card. */
typealias ProductSummary = ProductCard
