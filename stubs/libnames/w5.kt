// Library names layer: R8's names in package w5 = kotlinx.coroutines.flow.
// w5.M_2 is SharedFlowImpl (internal): here a MutableSharedFlow that the event-flow factories create, with the
// static collect `w5.M_2.m(flow, collector, continuation)`.
// Java: w5.Y_2 / w5.StateFlowHolder -> kotlinx.coroutines.flow.MutableStateFlow (flow.l(null, v) / flow.k(v) ->
// flow.setValue(v)); w5.EventFlow / w5.EventFlowHolder -> w5.M_2; w5.j_2 -> kotlinx.coroutines.flow.FlowCollector.
package w5

import kotlin.coroutines.Continuation
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import libnames.callSuspend

typealias Y_2 = MutableStateFlow<Any?>
typealias j_2 = FlowCollector<Any?>

/** `w5.N_2.c(value)` = `MutableStateFlow(value)`. */
object N_2 {
    @JvmStatic fun c(value: Any?): MutableStateFlow<Any?> = MutableStateFlow(value)
}

/** `flow.l(null, value)` = StateFlowImpl.updateState: sets the value. */
fun <T> MutableStateFlow<T>.l(expected: Any?, value: T): Boolean {
    this.value = value
    return true
}

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class M_2(flow: MutableSharedFlow<Any?> = MutableSharedFlow()) : MutableSharedFlow<Any?> by flow {
    companion object {
        /** `w5.M_2.m(flow, collector, continuation)` = `SharedFlowImpl.collect`, called as a suspend call. */
        @JvmStatic fun m(flow: M_2, collector: FlowCollector<Any?>, continuation: Continuation<*>): Any? =
            callSuspend(continuation) { flow.collect(collector) }
    }
}

/** Readable names: `stateFlow`/`stateOf` = `MutableStateFlow(v)`; `sharedFlow`/`eventsOf(7, null)` = `MutableSharedFlow()` (mask 7: all defaults). */
object FlowFactory {
    @JvmStatic fun stateFlow(value: Any?): MutableStateFlow<Any?> = N_2.c(value)
    @JvmStatic fun stateOf(value: Any?): MutableStateFlow<Any?> = N_2.c(value)
    @JvmStatic fun sharedFlow(mask: Int, marker: Any?): M_2 = M_2()
    @JvmStatic fun eventsOf(mask: Int, marker: Any?): M_2 = M_2()
}

/** `flow.c(collector)` = `Flow.collect`. */
suspend fun <T> kotlinx.coroutines.flow.Flow<T>.c(collector: FlowCollector<T>) = collect(collector)
