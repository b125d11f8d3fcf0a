@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
// Library names layer: ComposeHostView = Compose's AndroidComposeView; fetchFocusRect = its private onFetchFocusRect.
package app.platform

import androidx.compose.ui.geometry.Rect

typealias ComposeHostView = androidx.compose.ui.platform.AndroidComposeView

fun ComposeHostView.fetchFocusRect(): Rect? =
    javaClass.getDeclaredMethod("onFetchFocusRect").apply { isAccessible = true }.invoke(this) as Rect?
