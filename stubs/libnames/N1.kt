// Library names layer: R8's name N1.j_2 = CameraX's DirectExecutor (package-private in camera-core): runs on the caller.
package N1

class j_2 : java.util.concurrent.Executor {
    override fun execute(command: Runnable) = command.run()
}
