// Library names layer: kotlinx.serialization internals under the names app/codec/HexCodec.kt calls.
// SerializationUtils.failUnknownSubtype = the library's throwSubtypeNotRegistered (internal to it).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package tm.market.serial

import kotlin.reflect.KClass

object SerializationUtils {
    fun failUnknownSubtype(subClassName: String?, baseClass: KClass<*>): Nothing =
        kotlinx.serialization.internal.throwSubtypeNotRegistered(subClassName, baseClass)
}
