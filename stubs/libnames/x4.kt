// Library names layer: R8's names in package x4 = com.google.common.util.concurrent.
package x4

typealias a_2 = com.google.common.util.concurrent.ListenableFuture<Any?>
