// Library names layer: R8's name C4.c_2, the event that a D3.j_2 task hands its listener: the task it comes from.
package C4

class c_2(@JvmField val source: Any?)
