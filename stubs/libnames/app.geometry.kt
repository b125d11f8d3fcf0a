// Library names layer: PackedOffset = Compose's IntOffset from its packed Long (x in the high 32 bits, y in the low).
package app.geometry

import androidx.compose.ui.unit.IntOffset

fun PackedOffset(packedValue: Long): IntOffset = IntOffset((packedValue shr 32).toInt(), packedValue.toInt())
