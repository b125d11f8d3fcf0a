package app.ui

import kotlinx.coroutines.delay

class DelayedResumeCoroutine(val delayMillis: Long, val continuation: ContinuationHolder) {
    suspend fun run() {
        // The two delays add up to delayMillis; with zero, the first returns at once.
        delay(delayMillis - 1L)
        delay(1L)
        // Fails the pending continuation once the delay has elapsed.
        continuation.resumer?.resumeWith(Result.failure(ElapsedDelay(delayMillis)))
    }
}
