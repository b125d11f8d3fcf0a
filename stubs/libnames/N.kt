// Library names layer: R8's name N.d_2 = CameraX's ProcessCameraProvider (camera-lifecycle) with its lock `a`.
package N

class d_2 {
    @JvmField val a = Any()
}
