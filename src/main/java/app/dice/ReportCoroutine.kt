/*
 * Posts a report through the container's API. A null content throws, and a blank contact is sent
 * as null.
 */
package app.dice

import androidx.compose.runtime.MutableState
import app.network.AppContainer
import tm.market.data.ReportBody

suspend fun reportCoroutine(
    apiHolder: AppContainer,
    who: String,
    targetId: Long,
    content: MutableState<String?>,
    contact: MutableState<String>,
) = apiHolder.api.report(ReportBody(who, targetId, content.value!!, contact.value.trim().ifBlank { null }))
