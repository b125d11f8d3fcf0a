// Library names layer: a material-icons getter that R8 left in package q4 (Outlined.AddAPhoto).
package q4

object z3_2 { @JvmStatic fun a() = app.home.ui.z3_2.a() }
