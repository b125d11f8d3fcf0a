// The theme choice rows' click (ContentLambda kind 10) under the name its caller uses.
package app.seller

import app.settings.ThemeController

/** [kind] 1 is the row, 2 its radio button; both pick [mode]. */
@Suppress("UNUSED_PARAMETER")
fun ActionRefAdapter(controller: ThemeController, mode: String, kind: Int): () -> Unit = { controller.select(mode) }
