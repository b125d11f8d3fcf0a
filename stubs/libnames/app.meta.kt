// Library names layer: readable stand-in name in package app.meta for Kotlin reflection.
// Java: app.meta.Declaration = kotlin.reflect.KCallable, the base of the first commit's reflection interfaces
// (Member, FunctionModifiers = KFunction ...), which extend it.
package app.meta

interface Declaration : kotlin.reflect.KCallable<Any?>
