@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Library names layer: SnapshotScopes = Compose's Snapshot companion as Snapshot.withoutReadObservation inlines it (the
// thread's snapshot, makeCurrentNonObservable, restoreNonObservable); FunctionWrapper = R8's merged offset lambda, kind 4
// being slideInVertically's { size -> IntOffset(0, offsetY(size.height)) }.
package app.snapshot

import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

object SnapshotScopes {
    fun current(): Snapshot? = Snapshot.currentThreadSnapshot
    fun makeCurrentNonObservable(previous: Snapshot?): Snapshot = Snapshot.makeCurrentNonObservable(previous)
    fun restoreNonObservable(previous: Snapshot?, nonObservable: Snapshot, observer: ((Any) -> Unit)?) =
        Snapshot.restoreNonObservable(previous, nonObservable, observer)
}

class FunctionWrapper(private val offsetY: (Int) -> Any, kind: Int) : (IntSize) -> IntOffset {
    override fun invoke(size: IntSize): IntOffset = IntOffset(0, offsetY(size.height) as Int)
}
