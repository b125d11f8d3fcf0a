// Library names layer: readable names in package shapes (RoundedCornerShape in dp).
package shapes

object RoundedShapes {
    @JvmStatic fun rounded(radius: Float) = i0.e_2.a(radius)
}
