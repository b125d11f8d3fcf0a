@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")
// Library names layer: R8's names in package G2 = androidx.room (the invalidation tracker's refresh, TaskRunner kind 5).
// Its private fields are read through reflection.
package G2

import android.database.Cursor
import androidx.arch.core.internal.SafeIterableMap
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import libnames.declaredField
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantReadWriteLock

typealias m_2 = InvalidationTracker
/** InvalidationTracker.ObserverWrapper, internal to Room and hidden from other modules: reached through reflection. */
typealias l_2 = Any

/** `tracker.a` = its database; `tracker.a()` = ensureInitialization(). */
val InvalidationTracker.a: RoomDatabase get() = declaredField(this, InvalidationTracker::class.java, "database")
fun InvalidationTracker.a(): Boolean = ensureInitialization()

/** `tracker.f` = pendingRefresh; `tracker.h` = the cleanup statement; `tracker.j` = the observer map. */
val InvalidationTracker.f: AtomicBoolean get() = declaredField(this, InvalidationTracker::class.java, "pendingRefresh")
val InvalidationTracker.h: SupportSQLiteStatement? get() = declaredField(this, InvalidationTracker::class.java, "cleanupStatement")
val InvalidationTracker.j: SafeIterableMap<*, *> get() = declaredField(this, InvalidationTracker::class.java, "observerMap")

/** `wrapper.a(tableIds)` = the observer wrapper's notifyByTableInvalidStatus(tableIds). */
fun l_2.a(tableIds: Set<Int>) {
    javaClass.methods.first { it.name.startsWith("notifyByTableInvalidStatus") }.invoke(this, tableIds)
}

/** `db.h` = its read/write lock; `db.h()` = getOpenHelper(); `db.m(query)` = query(query). */
val RoomDatabase.h: ReentrantReadWriteLock get() = declaredField(this, RoomDatabase::class.java, "readWriteLock")
fun RoomDatabase.h(): SupportSQLiteOpenHelper = openHelper
fun RoomDatabase.m(query: SupportSQLiteQuery): Cursor = query(query)

fun SupportSQLiteOpenHelper.K(): SupportSQLiteDatabase = writableDatabase
fun SupportSQLiteDatabase.v(): Boolean = inTransaction()
fun SupportSQLiteDatabase.f() = beginTransactionNonExclusive()
fun SupportSQLiteDatabase.D() = setTransactionSuccessful()
fun SupportSQLiteDatabase.o() = endTransaction()
fun SupportSQLiteStatement.c(): Int = executeUpdateDelete()
