/*
 * Passes M_2(state, 2) to x0.d_2.W, then calls c on its result with W2.n_2(cache, 2, scope).
 */
package app.session.sync

import E2.M_2
import kotlinx.coroutines.CoroutineScope
import w5.c

class ImageLoader(private val state: x0.N0_2, private val cache: V.c_2) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val state = x0.d_2.W(M_2(state, 2))
        state.c(W2.n_2(cache, 2, scope))
    }
}
