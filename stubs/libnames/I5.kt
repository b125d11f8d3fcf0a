// Library names layer: R8's names in package I5 = kotlinx.serialization.json.internal, as ActionDispatcher's tag 1
// (kotlinx.serialization's own JSON names map, which nothing in the app builds) uses them: k_2.i(descriptor, json) =
// the naming strategy that applies to the descriptor's elements (only classes have one).
package I5

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy

object k_2 {
    @OptIn(ExperimentalSerializationApi::class)
    @JvmStatic fun i(descriptor: SerialDescriptor, json: Json): JsonNamingStrategy? =
        if (descriptor.kind == StructureKind.CLASS) json.configuration.namingStrategy else null
}
