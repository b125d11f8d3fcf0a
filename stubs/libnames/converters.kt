// Library names layer: the name converters/MultiTypeConverter.kt (Coil's input mappers merged) gives Coil's options:
// ConverterContext = coil.request.Options (its context).
package converters

typealias ConverterContext = coil.request.Options
