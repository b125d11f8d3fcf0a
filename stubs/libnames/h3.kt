@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Library names layer: R8's names in package h3 = coil.disk. CallbackInvoker opcode 5 is Coil's own journal-writer
// error handler (DiskLruCache.hasJournalErrors = true, field U); nothing in the app builds it.
package h3

internal typealias e_2 = coil.disk.DiskLruCache

internal var coil.disk.DiskLruCache.U: Boolean
    get() = journalErrorsField.getBoolean(this)
    set(value) = journalErrorsField.setBoolean(this, value)

private val journalErrorsField =
    coil.disk.DiskLruCache::class.java.getDeclaredField("hasJournalErrors").apply { isAccessible = true }
