// Library names layer: readable stand-in name in package iteration for the Kotlin stdlib.
// Java: iteration.IntCursor = kotlin.collections.IntIterator (subclasses give hasNext and nextInt).
package iteration

abstract class IntCursor : kotlin.collections.IntIterator()
