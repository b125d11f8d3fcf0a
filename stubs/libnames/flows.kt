// Library names layer: readable stand-in names in package flows for kotlinx.coroutines.flow.
// Java: flows.StateFlowHolder -> kotlinx.coroutines.flow.MutableStateFlow; flows.EventChannel -> w5.M_2.
package flows

object StateFlows {
    @JvmStatic fun eventsOf(mask: Int, marker: Any?): w5.M_2 = w5.FlowFactory.eventsOf(mask, marker)
}
