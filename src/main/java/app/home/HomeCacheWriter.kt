package app.home

import tm.market.data.HomeResponse
import tm.market.data.appJson

/**
 * Overwrites the whole cache file with the latest response.
 */
internal suspend fun homeCacheWrite(viewModel: HomeViewModel, updated: HomeResponse) {
    // Failures are ignored; the cache is only a best-effort copy
    runCatching {
        // A failure in cacheFile() or in encoding is swallowed as well.
        val file = viewModel.cacheFile()
        val json = appJson.encodeToString(HomeResponse.serializer(), updated)
        file.writeText(json)
    }
}
