// Library names layer: readable stand-in names in package app.decoding for kotlinx.serialization.encoding.
// FormatDecoder = CompositeDecoder; its `module` = serializersModule.
package app.decoding

import kotlinx.serialization.encoding.CompositeDecoder

typealias FormatDecoder = CompositeDecoder

val CompositeDecoder.module get() = serializersModule
