/*
 * Key of a theme and a resource id; equal only when both match.
 */
package app.resource.cache

data class ThemeResourceKey(val theme: android.content.res.Resources.Theme, val resourceId: Int) {
    override fun toString(): String = "Key(theme=$theme, id=$resourceId)"
}
