// Library names layer: R8's name m4.j_2 = Play services' safe-parcel reader helper class; e4/b_2.java reads its static
// field `a` before reading a parcel, and doesn't use the value.
package m4

object j_2 {
    @JvmField val a: Int = 0
}
