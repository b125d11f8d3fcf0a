// Library names layer: readable names in package app.graphics (Color values, packed as Long).
package app.graphics

object ColorValues {
    /** Color.Black. */
    @JvmField val BACKDROP: Long = Q0.v_2.b
    /** Color.White. */
    @JvmField val TINT: Long = Q0.v_2.c
    /** color.copy(alpha). */
    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = Q0.v_2.b(alpha, color)
}
