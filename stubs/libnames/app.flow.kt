// Library names layer: readable stand-in names in package app.flow for kotlinx.coroutines.flow.
// Java: app.flow.StateFlowHolder -> kotlinx.coroutines.flow.MutableStateFlow (getValue() / updateState(null, v) ->
//   setValue(v)); app.flow.EventFlow -> kotlinx.coroutines.flow.MutableSharedFlow.
package app.flow

/** `Flows.sharedFlow(7, null)` = `MutableSharedFlow()` (w5.FlowFactory). */
object Flows {
    @JvmStatic fun sharedFlow(mask: Int, marker: Any?) = w5.FlowFactory.sharedFlow(mask, marker)
}
