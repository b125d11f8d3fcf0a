@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Library names layer: R8's names in package N5 = okhttp3.internal.concurrent (the task runner's worker loop, TaskRunner
// kind 6). Its private members are reached through reflection.
package N5

import libnames.callDeclared
import libnames.declaredField
import okhttp3.internal.concurrent.Task
import okhttp3.internal.concurrent.TaskQueue
import okhttp3.internal.concurrent.TaskRunner
import java.util.logging.Logger

typealias d_2 = TaskRunner
typealias a_2 = Task

/** `runner.c()` = awaitTaskToRun(); `runner.a` = its backend; `backend.K` = the backend's thread pool. */
fun TaskRunner.c(): Task? = awaitTaskToRun()
val TaskRunner.a: TaskRunner.Backend get() = declaredField(this, TaskRunner::class.java, "backend")
val TaskRunner.Backend.K: Any get() = declaredField(this, javaClass, "executor")

/** `TaskRunner.i` = its logger; `TaskRunner.a(runner, task)` = runner.runTask(task). */
val TaskRunner.Companion.i: Logger get() = logger
fun TaskRunner.Companion.a(runner: TaskRunner, task: Task) {
    callDeclared(runner, TaskRunner::class.java, "runTask", arrayOf(Task::class.java), task)
}

/** `task.c_3` = the queue it is scheduled on. */
val Task.c_3: TaskQueue? get() = queue
