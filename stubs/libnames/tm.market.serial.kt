// Library names layer: kotlinx.serialization's enum serializer internals under the names ActionDispatcher's tag 0
// reads them by (kotlinx.serialization's own enum descriptor builder, which nothing in the app calls). The library's
// EnumSerializer keeps its constants private and EnumDescriptor's constructor is internal, so: EnumInfo = the enum
// serializer's constants, EnumUiState = the enum descriptor being built (its serial name, size and element names).
package tm.market.serial

import kotlinx.serialization.builtins.serializer

class EnumInfo(val values: Array<out Enum<*>>)

class EnumUiState(val serialName: String, val elementsCount: Int) {
    val elementNames = ArrayList<String>(elementsCount)

    fun addElement(name: String, isOptional: Boolean) {
        elementNames += name
    }
}

/** UnitSerializer's delegate: kotlinx.serialization's object serializer for Unit (its class is internal). */
fun UnitDescriptorSerializer(): kotlinx.serialization.KSerializer<Unit> = Unit.serializer()
