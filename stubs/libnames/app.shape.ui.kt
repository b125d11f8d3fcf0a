// Library names layer: readable names in package app.shape (the round badge shape, CircleShape = i0.e_2.a).
package app.shape

object RoundedCornerShapes {
    @JvmField val DEFAULT_SHAPE = i0.e_2.a
}
