// The "rate the shop" click of the order detail (ContentLambda kind 8) under the name its caller uses: it puts the
// order item into the rating state, which opens the shop-rating dialog.
package app.login

typealias ListFactory = SetItemAction
