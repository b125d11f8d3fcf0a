/*
 * Calls the cache's c with P0.c_2 built from the timestamp, plus A_2.d.
 */
package app.session.sync

import kotlinx.coroutines.CoroutineScope
import app.session.sync.A_2
import V.c

class CacheWarmup(private val cache: V.c_2, private val timestamp: Long) {
    suspend operator fun invoke(scope: CoroutineScope) {
        cache.c(P0.c_2(timestamp), A_2.d)
    }
}
