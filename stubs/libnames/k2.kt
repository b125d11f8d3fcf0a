// Library names layer: R8's names in package k2 = androidx.datastore.core, as app/home/ui/CoroutineUtils.kt (DataStore's
// own migration runner, which nothing in the app calls) uses them: l_2 = InitializerApi (a = updateData; the library's
// interface is internal, so it is written here with that one member),
// h_2(migrations, cleanUps, continuation) = the update that runs each due migration and records its clean-up.
package k2

import androidx.datastore.core.DataMigration
import kotlin.coroutines.Continuation

interface l_2 {
    suspend fun a(transform: suspend (Any?) -> Any?): Any?
}

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun h_2(migrations: List<*>, cleanUps: MutableList<suspend () -> Unit>, continuation: Continuation<*>?): suspend (Any?) -> Any? =
    { start ->
        var data = start
        for (migration in migrations as List<DataMigration<Any?>>) {
            if (migration.shouldMigrate(data)) {
                cleanUps.add { migration.cleanUp() }
                data = migration.migrate(data)
            }
        }
        data
    }
