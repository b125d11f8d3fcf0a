/*
 * Calls the report endpoint with the reason and details and returns its response unchanged.
 */
package app.seller

suspend fun reportCoroutine(repository: ShopOrderRepository, reason: String, details: String) =
    repository.dataSource.api.report(reason, details)
