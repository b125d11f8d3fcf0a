// Library names layer: R8's merged class names in package a3 (a merged package of several libraries).
package a3

/** `a3.l_2` as androidx.core's font request callback (CallbackWithHandler): `n(result)` = onTypefaceResult. */
interface l_2 {
    fun n(result: T1.e_2)
}

/** `a3.m_2` as the cancel hook of a CameraX handler-scheduled future: the future `N` and the handler `L_3` it is posted to. */
class m_2(@JvmField val N: Any?, @JvmField val L_3: Any?)

/** `a3.c_2(completer, kind, cameraX)` = ProcessCameraProvider's init callback: completes [completer] with the init result. */
class c_2(private val completer: I1.i, @Suppress("UNUSED_PARAMETER") kind: Int, @JvmField val cameraX: Any?) {
    fun done(result: Result<Any?>) {
        result.fold({ completer.set(null) }, { completer.setException(it) })
    }
}
