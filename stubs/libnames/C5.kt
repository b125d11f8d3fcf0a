// Library names layer: R8's names in package C5 = kotlinx.serialization (PolymorphicSerializer = e_2, its baseClass = a).
package C5

import kotlinx.serialization.PolymorphicSerializer
import kotlin.reflect.KClass

typealias e_2 = PolymorphicSerializer<*>

val PolymorphicSerializer<*>.a: KClass<*> get() = baseClass

/** `kClass.c()` = `simpleName`. */
fun KClass<*>.c(): String? = simpleName

/** `C5.i(message)` = `SerializationException(message)`. */
typealias i = kotlinx.serialization.SerializationException
