package app.rows

/**
 * The content of an order card's picture row, `OrderItemsRowContent(2, order)`: the first commit's merged lambda
 * app.ui.CallbackAdapter, whose kind 2 draws one picture per item of the order.
 */
typealias OrderItemsRowContent = app.ui.CallbackAdapter
