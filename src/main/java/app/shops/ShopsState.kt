// The container the nearby and recent blocks of the home feed are built from, under the feed rows' name.
package app.shops

typealias ShopsState = app.network.AppContainer
