// Library names layer: R8's names in package r. r_2.k(n) = R8's values() of an unboxed enum of n constants: their
// int values 1..n (app/mapping/ActionSwitchMap.java sizes its switch map by it).
package r

object r_2 {
    @JvmStatic fun k(size: Int): IntArray = IntArray(size) { it + 1 }
}

/** Camera2 CaptureSession (package-private in camera-camera2): `a()` = close the session's deferrables, `l()` = its release future. */
class J_2 {
    @JvmField var released: x4.a_2 = D.i.c(null)

    fun a() {}

    fun l(): x4.a_2 = released
}

/** Camera2 SynchronizedCaptureSessionBaseImpl (package-private in camera-camera2), named in its log lines. */
class W_2
