// The nearby-shops block's state under the name of this package.
package home

typealias ItemsState = app.home.ItemsState
