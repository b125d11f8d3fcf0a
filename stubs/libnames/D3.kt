// Library names layer: R8's name D3.j_2, a library task of which app/runtime/TaskRunner.kt kind 4 reads only the
// listener `d` that it reports to (C4.c_2 is the event it hands that listener, E3.h_2 the listener).
package D3

class j_2(@JvmField val d: Any?)
