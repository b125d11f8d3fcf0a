// Library names layer: R8's name b3.n_2 = WorkManager's foreground task (a ForegroundInfo update run by setForegroundAsync).
package b3

class n_2(@JvmField val info: Any?) : () -> Any? {
    override fun invoke(): Any? = info
}
