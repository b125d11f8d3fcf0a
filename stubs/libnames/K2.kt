// Library names layer: R8's names in package K2 = androidx.sqlite.db. `K2.a_2(sql, kind)` = SimpleSQLiteQuery(sql)
// (kind: R8's index in its merged class).
package K2

import androidx.sqlite.db.SimpleSQLiteQuery

fun a_2(query: String, kind: Int) = SimpleSQLiteQuery(query)
