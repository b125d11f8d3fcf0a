package app.home.ui

suspend fun runAllSuspend(list: List<*>, api: k2.l_2) {
    val cleanUps = ArrayList<suspend () -> Unit>()
    // cleanUps is handed to k2.h_2 before a runs. If a throws, they still run and its exception is rethrown.
    var failure: Throwable? = null
    try {
        api.a(k2.h_2(list, cleanUps, null))
    } catch (e: Throwable) {
        failure = e
    }
    // Every clean-up runs; the first failure is rethrown with later ones suppressed
    for (cleanUp in cleanUps) {
        try {
            cleanUp()
        } catch (e: Throwable) {
            val first = failure
            if (first == null) {
                failure = e
            } else {
                first.addSuppressed(e)
            }
        }
    }
    failure?.let { throw it }
}
