// Library names layer: R8's names in package i0 = androidx.compose.foundation.shape (dp arguments as Float).
// Java: i0.d_2 -> CornerBasedShape; i0.d_2.a(...) -> i0.CornerBasedShapes.a(...); i0.b_2(dp) -> i0.I0Kt.b_2(dp); i0.e_2 stays.
package i0

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

typealias d_2 = CornerBasedShape

/** CornerSize(dp). */
fun b_2(size: Float): CornerSize = CornerSize(size.dp)

/** RoundedCornerShapeKt: `a` = CircleShape, `a(dp)` = RoundedCornerShape(dp). */
object e_2 {
    @JvmField val a: RoundedCornerShape = CircleShape
    @JvmStatic fun a(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
    /** RoundedCornerShape(percent). */
    @JvmStatic fun a(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
}

/** CornerBasedShape.copy$default(shape, topStart, topEnd, bottomEnd, bottomStart, mask): a masked corner keeps the shape's own. */
object CornerBasedShapes {
    @JvmStatic fun a(shape: CornerBasedShape, topStart: CornerSize?, topEnd: CornerSize?, bottomEnd: CornerSize?, bottomStart: CornerSize?, mask: Int) =
        shape.copy(
            if (mask and 1 != 0) shape.topStart else topStart!!, if (mask and 2 != 0) shape.topEnd else topEnd!!,
            if (mask and 4 != 0) shape.bottomEnd else bottomEnd!!, if (mask and 8 != 0) shape.bottomStart else bottomStart!!,
        )
}
