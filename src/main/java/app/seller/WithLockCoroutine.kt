package app.seller

import app.productdetail.StringSuspendLambda
import t0.W3_2

// Collects the view model's events until the coroutine is cancelled.
suspend fun withLock(owner: CartViewModel, request: W3_2): Nothing =
    owner.events.collect(StringSuspendLambda(request, 2))
