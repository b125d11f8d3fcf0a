// Library names layer: R8's name a1.c_2 = CameraX's CameraXExecutors: `b()` = directExecutor().
package a1

object c_2 {
    private val direct = N1.j_2()

    @JvmStatic fun b(): java.util.concurrent.Executor = direct
}
