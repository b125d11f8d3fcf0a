/*
 * Fetches the home response through viewModel.api, passing the optional query unchanged.
 */
package app.home

import tm.market.data.HomeResponse

internal suspend fun homeFetch(viewModel: HomeViewModel, query: String?): HomeResponse =
    viewModel.api.home(query)
