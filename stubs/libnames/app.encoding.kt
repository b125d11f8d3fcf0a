// Library names layer: readable stand-in names in package app.encoding for kotlinx.serialization.encoding.
// StreamingCompositeEncoder = Encoder; its `module` = serializersModule.
package app.encoding

import kotlinx.serialization.encoding.Encoder

typealias StreamingCompositeEncoder = Encoder

val Encoder.module get() = serializersModule
