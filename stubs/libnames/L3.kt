// Library names layer: R8's name L3.i, the runnable that Play services posts when a client is signed out: `L` = the
// connection manager (Q3.q_2) whose client it disconnects.
package L3

class i(@JvmField val L: Any?)
