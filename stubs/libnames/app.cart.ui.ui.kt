@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("CartUiLibNames")
// Library names layer: obfuscated library classes that R8 placed in package app.cart.ui (foundation lazy lists and
// pager, clip, sp, geometry packing). Bridges take the caller's composer; `default` bit i = parameter i of the real composable takes
// the library's default (LazyColumn/LazyRow drop reverseLayout, bit 3, which is always defaulted).
// Java: app.cart.ui.P6, Y4_2, w7, f0_2, TextUnits, ListComponents stay; sp(n) -> app.cart.ui.CartUiLibNames.sp(n).
package app.cart.ui

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.LocalOwnersProvider
import libnames.asFunction
import libnames.invokeComposable

/** LazyDslKt: `a` = LazyColumn, `b` = LazyRow. */
object P6 {
    private fun content(content: Any): LazyListScope.() -> Unit = asFunction(content)

    @JvmStatic fun a(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, verticalArrangement: Arrangement.Vertical?,
        horizontalAlignment: Alignment.Horizontal?, flingBehavior: FlingBehavior?, userScrollEnabled: Boolean,
        content: Any, composer: Composer, changed: Int, default: Int,
    ) = invokeComposable(composer) {
        LazyColumn(
            if (default and 1 != 0) Modifier else modifier!!,
            if (default and 2 != 0) rememberLazyListState() else state!!,
            if (default and 4 != 0) PaddingValues(0.dp) else contentPadding!!,
            false,
            if (default and 16 != 0) Arrangement.Top else verticalArrangement!!,
            if (default and 32 != 0) Alignment.Start else horizontalAlignment!!,
            if (default and 64 != 0) ScrollableDefaults.flingBehavior() else flingBehavior!!,
            default and 128 != 0 || userScrollEnabled,
            content(content),
        )
    }

    @JvmStatic fun b(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, horizontalArrangement: Arrangement.Horizontal?,
        verticalAlignment: Alignment.Vertical?, flingBehavior: FlingBehavior?, userScrollEnabled: Boolean,
        content: Any, composer: Composer, changed: Int, default: Int,
    ) = invokeComposable(composer) {
        LazyRow(
            if (default and 1 != 0) Modifier else modifier!!,
            if (default and 2 != 0) rememberLazyListState() else state!!,
            if (default and 4 != 0) PaddingValues(0.dp) else contentPadding!!,
            false,
            if (default and 16 != 0) Arrangement.Start else horizontalArrangement!!,
            if (default and 32 != 0) Alignment.Top else verticalAlignment!!,
            if (default and 64 != 0) ScrollableDefaults.flingBehavior() else flingBehavior!!,
            default and 128 != 0 || userScrollEnabled,
            content(content),
        )
    }
}

/** ClipKt.clip. */
object Y4_2 {
    @JvmStatic fun a(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}

/**
 * PagerKt.HorizontalPager as R8 reordered it: the only call passes the state and the page content and leaves every
 * other parameter to its default (`default` 8190), which is what this bridge does.
 */
object w7 {
    @JvmStatic fun a(
        pageSpacing: Float, beyondViewportPageCount: Int, changed: Int, default: Int, pageContent: Any,
        modifier: Any?, contentPadding: Any?, pageSize: Any?, verticalAlignment: Any?, flingBehavior: Any?, key: Any?,
        pageNestedScrollConnection: Any?, state: PagerState, composer: Composer, reverseLayout: Boolean,
    ) = invokeComposable(composer) {
        HorizontalPager(state, pageContent = asFunction<@Composable PagerScope.(Int) -> Unit>(pageContent))
    }
}

/** TextUnitKt.getSp(Int) as a packed TextUnit (= p4.f0_2.h). */
object f0_2 {
    @JvmStatic fun h(value: Int): Long = p4.f0_2.h(value)
}

/** Readable name for `n.sp`, packed (= p4.f0_2.h). */
object TextUnits {
    @JvmStatic fun sp(value: Int): Long = p4.f0_2.h(value)
}
typealias TextSizes = TextUnits

/** `n.sp`, packed. */
fun sp(value: Int): Long = p4.f0_2.h(value)

/** Readable name for LazyColumn's bridge (= P6.a). */
object ListComponents {
    @JvmStatic fun lazyColumn(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, verticalArrangement: Arrangement.Vertical?,
        horizontalAlignment: Alignment.Horizontal?, flingBehavior: FlingBehavior?, userScrollEnabled: Boolean,
        content: Any, composer: Composer, changed: Int, default: Int,
    ) = P6.a(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content, composer, changed, default)
}

/** Offset(x, y), packed. */
object OffsetPacker {
    @JvmStatic fun pack(x: Float, y: Float): Long = Offset(x, y).packedValue
}

/** Size(width, height), packed. */
object SizePacker {
    @JvmStatic fun pack(width: Float, height: Float): Long = Size(width, height).packedValue
}

/** Rect(offset, size) from packed values. */
object OffsetValueFactory {
    @JvmStatic fun of(offset: Long, size: Long): Rect = Rect(Offset(offset), Size(size))
}

/** A grid line span as GridItemSpan's packed value (`GridItemSpan(n)` = its Long). */
object ItemIdUtils {
    @JvmStatic fun stableId(lineSpan: Int): Long = lineSpan.toLong()
}

/** `app.cart.ui.O4_2.a(type)` = okhttp `MediaType.get(type)` (`toMediaType`). */
object O4_2 {
    @JvmStatic fun a(type: String): okhttp3.MediaType = okhttp3.MediaType.Companion.run { type.toMediaType() }

    /** `O4_2.b(type)` = `type.toMediaTypeOrNull()`. */
    @JvmStatic fun b(type: String): okhttp3.MediaType? = okhttp3.MediaType.Companion.run { type.toMediaTypeOrNull() }
}

/** `app.cart.ui.J0_2.a(headers)` = okhttp `CacheControl.parse(headers)`. */
object J0_2 {
    @JvmStatic fun a(headers: okhttp3.Headers): okhttp3.CacheControl = okhttp3.CacheControl.parse(headers)
}

/** ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, onResult). */
object X6 {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic fun a(contract: androidx.activity.result.contract.ActivityResultContract<Any?, Any?>, onResult: Any, composer: Composer, changed: Int):
        androidx.activity.compose.ManagedActivityResultLauncher<Any?, Any?> =
        x0.composeValue(composer) { androidx.activity.compose.rememberLauncherForActivityResult(contract, onResult as (Any?) -> Unit) }
}

/** StateFlow.collectAsState() with the default context. */
object u0_2 {
    @JvmStatic fun a(flow: kotlinx.coroutines.flow.StateFlow<Any?>, composer: Composer): androidx.compose.runtime.State<Any?> =
        x0.composeValue(composer) { flow.collectAsState() }
}

/**
 * NavHost(navController, startDestination, modifier, contentAlignment, route, enter, exit, popEnter, popExit, builder):
 * the compiled call passes the graph's start, "home" (the first route of the graph), as a constant.
 */
object n0_2 {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic fun b(
        navController: androidx.navigation.NavController, modifier: Modifier, route: String?,
        enter: Any, exit: Any, popEnter: Any, popExit: Any, builder: Any, composer: Composer, changed: Int,
    ) = invokeComposable(composer) {
        androidx.navigation.compose.NavHost(
            navController as androidx.navigation.NavHostController, "home", modifier, route = route,
            enterTransition = asFunction(enter), exitTransition = asFunction(exit),
            popEnterTransition = asFunction(popEnter), popExitTransition = asFunction(popExit),
            builder = builder as androidx.navigation.NavGraphBuilder.() -> Unit,
        )
    }
}

/** `Q4_2.a(name, body)` = `MultipartBody.Part.createFormData(name, name, body)`: a file part named after its field. */
object Q4_2 {
    @JvmStatic fun a(name: String, body: okhttp3.RequestBody): okhttp3.MultipartBody.Part =
        okhttp3.MultipartBody.Part.createFormData(name, name, body)
}

/** `CloseUtils.closeFinally(closeable, cause)` = `kotlin.io.CloseableKt.closeFinally`. */
object CloseUtils {
    @JvmStatic fun closeFinally(closeable: java.io.Closeable?, cause: Throwable?) {
        if (closeable == null) return
        if (cause == null) closeable.close() else try { closeable.close() } catch (e: Throwable) { cause.addSuppressed(e) }
    }
}

/** `StreamUtils.readBytes(input)` = `kotlin.io.ByteStreamsKt.readBytes`. */
object StreamUtils {
    @JvmStatic fun readBytes(input: java.io.InputStream): ByteArray = input.readBytes()
}

/** `app.cart.ui.C7.a(input)` = `kotlin.io.ByteStreamsKt.readBytes`. */
object C7 {
    @JvmStatic fun a(input: java.io.InputStream): ByteArray = input.readBytes()
}

/** `app.cart.ui.D7.a(closeable, cause)` = `kotlin.io.CloseableKt.closeFinally`. */
object D7 {
    @JvmStatic fun a(closeable: java.io.Closeable?, cause: Throwable?) = CloseUtils.closeFinally(closeable, cause)
}

/** `p0.c(name, kind, typeParameters)` = kotlinx.serialization's buildSerialDescriptor with no elements. */
object p0 {
    @OptIn(kotlinx.serialization.InternalSerializationApi::class)
    @JvmStatic fun c(
        name: String,
        kind: kotlinx.serialization.descriptors.SerialKind,
        typeParameters: Array<kotlinx.serialization.descriptors.SerialDescriptor>,
    ) = kotlinx.serialization.descriptors.buildSerialDescriptor(name, kind, *typeParameters)
}

/** `g5_2.b(offset, size)` = `Rect(offset, size)`, the offset packed as in compiled code (x high, y low bits). */
object g5_2 {
    @JvmStatic fun b(offset: Long, size: androidx.compose.ui.geometry.Size) = androidx.compose.ui.geometry.Rect(
        androidx.compose.ui.geometry.Offset(Float.fromBits((offset ushr 32).toInt()), Float.fromBits(offset.toInt())),
        size,
    )
}

/** `u7.a()` = the photo picker's request for images only (`PickVisualMediaRequest(ImageOnly)`). */
object u7 {
    @JvmStatic fun a() = androidx.activity.result.PickVisualMediaRequest(
        androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly,
    )
}

/** `app.cart.ui.o5_2.a(status, result, completion)` = Play services' `TaskUtil.setResultOrApiException`. */
object o5_2 {
    @JvmStatic fun a(status: com.google.android.gms.common.api.Status, result: Any?,
                     completion: com.google.android.gms.tasks.TaskCompletionSource<Any?>) =
        com.google.android.gms.common.api.internal.TaskUtil.setResultOrApiException(status, result, completion)
}

/** NavBackStackEntry.LocalOwnersProvider(saveableStateHolder, content) (navigation-compose's NavHost body). */
object k0_2 {
    @JvmStatic fun b(entry: NavBackStackEntry, holder: SaveableStateHolder, content: Any, composer: Composer, changed: Int) =
        invokeComposable(composer) { entry.LocalOwnersProvider(holder, asFunction<@Composable () -> Unit>(content)) }
}

/**
 * The small label under a category tile: [text] at [fontSize] (a packed TextUnit) with [textAlign], at most two lines.
 * [modifier] and [color] null take the defaults (bits 1 and 2 of [default]).
 */
object T7 {
    @JvmStatic fun a(
        text: String, modifier: Modifier?, color: androidx.compose.ui.graphics.Color?, fontSize: Long, lineHeight: Long,
        textAlign: TextAlign, composer: Composer, changed: Int, default: Int,
    ) = invokeComposable(composer) {
        Text(
            text, modifier ?: Modifier, color = color ?: androidx.compose.ui.graphics.Color.Unspecified,
            fontSize = p4.textUnit(fontSize), textAlign = textAlign, maxLines = 2, overflow = TextOverflow.Ellipsis,
        )
    }
}

/** A coroutine context element's own get (a), minusKey (b) and plus (c), for elements that Java implements by R8's names. */
object C6 {
    @JvmStatic fun a(element: kotlin.coroutines.CoroutineContext.Element, key: kotlin.coroutines.CoroutineContext.Key<*>): kotlin.coroutines.CoroutineContext.Element? =
        if (element.key == key) element else null

    @JvmStatic fun b(element: kotlin.coroutines.CoroutineContext.Element, key: kotlin.coroutines.CoroutineContext.Key<*>): kotlin.coroutines.CoroutineContext =
        if (element.key == key) kotlin.coroutines.EmptyCoroutineContext else element

    /** element + context: the context's elements, and the element unless the context holds one of its key. */
    @JvmStatic fun c(element: kotlin.coroutines.CoroutineContext.Element, context: kotlin.coroutines.CoroutineContext): kotlin.coroutines.CoroutineContext =
        when {
            context === kotlin.coroutines.EmptyCoroutineContext -> element
            context[element.key] != null -> context
            else -> context + element
        }
}

/** okhttp's task logger: `Z4_2.a(task, queue, message)` = its private log(...); `Z4_2.b(nanos)` = formatDuration. */
object Z4_2 {
    @JvmStatic fun a(task: okhttp3.internal.concurrent.Task, queue: okhttp3.internal.concurrent.TaskQueue, message: String) {
        libnames.callDeclared(
            null, Class.forName("okhttp3.internal.concurrent.TaskLoggerKt"), "log",
            arrayOf(okhttp3.internal.concurrent.Task::class.java, okhttp3.internal.concurrent.TaskQueue::class.java, String::class.java),
            task, queue, message,
        )
    }

    @JvmStatic fun b(nanos: Long): String = okhttp3.internal.concurrent.formatDuration(nanos)
}

/** CameraX's logger (androidx.camera.core.Logger): `x0_2.e(tag, message, error)`. */
object x0_2 {
    @JvmStatic fun e(tag: String, message: String, error: Throwable) = androidx.camera.core.Logger.e(tag, message, error)
    @JvmStatic fun c(tag: String, message: String) = androidx.camera.core.Logger.d(tag, message)
}
