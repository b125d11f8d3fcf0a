/*
 * Ignores the given Context and always returns an empty list.
 */
package app.context.init

object ContextAction : (android.content.Context) -> List<Nothing> {
    override fun invoke(context: android.content.Context): List<Nothing> {
        return emptyList()
    }
}
