// Library names layer: readable stand-in names in package app.serial for kotlinx.serialization.
// PolymorphicSerializerBase = the polymorphic serializer (its `baseClass`); the library's own common base,
// AbstractPolymorphicSerializer, needs the InternalSerializationApi opt-in, so the public PolymorphicSerializer stands here.
package app.serial

typealias PolymorphicSerializerBase = kotlinx.serialization.PolymorphicSerializer<*>
