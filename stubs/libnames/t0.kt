// Library names layer: R8's names in package t0 = androidx.compose.material3. Composables called with an
// explicit composer get bridges: bit i of the `$default` mask = parameter i of the real function takes the
// library's default (R8 dropped some never-passed parameters, so argument and parameter indices can differ).
// Java: t0.n0_2 -> androidx.compose.material3.ColorScheme (R8 fields by declaration order: .a primary,
//   .c primaryContainer, .d onPrimaryContainer, .p surface, .q onSurface, .w error; .a() error)
// Java: t0.L4_2 -> androidx.compose.material3.Typography (.f headlineSmall, .h titleMedium, .l bodySmall)
// Java: t0.W3_2 -> androidx.compose.material3.SnackbarHostState;
//   W3_2.b(state, message, cont) -> state.showSnackbar(message, null, false, SnackbarDuration.Short, cont)
// Java: t0.s1_2 -> androidx.compose.material3.DatePickerState; t0.G_2 -> androidx.compose.material3.ButtonColors;
//   t0.N3_2 -> androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(ExperimentalMaterial3Api::class)

package t0

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.*
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import libnames.asFunction
import libnames.invokeComposable

typealias n0_2 = ColorScheme
typealias L4_2 = Typography
typealias W3_2 = SnackbarHostState
typealias s1_2 = DatePickerState
typealias G_2 = ButtonColors
typealias N3_2 = SingleChoiceSegmentedButtonRowScope

val ColorScheme.a: Long get() = primary.value.toLong()
val ColorScheme.c: Long get() = primaryContainer.value.toLong()
val ColorScheme.d: Long get() = onPrimaryContainer.value.toLong()
val ColorScheme.p: Long get() = surface.value.toLong()
val ColorScheme.q: Long get() = onSurface.value.toLong()
val ColorScheme.w: Long get() = error.value.toLong()
fun ColorScheme.a(): Long = w
val Typography.f: TextStyle get() = headlineSmall
val Typography.h: TextStyle get() = titleMedium
val Typography.l: TextStyle get() = bodySmall
fun DatePickerState.b(): Long? = selectedDateMillis
fun ButtonColors.a(container: Long, content: Long, disabledContainer: Long, disabledContent: Long) =
    copy(col(container), col(content), col(disabledContainer), col(disabledContent))

/** Bit [i] of a `$default` mask: parameter i takes the library's default. */
internal fun Int.d(i: Int) = ((this shr i) and 1) != 0
/**
 * A null modifier takes the default Modifier even when bit i is clear, a case the library cannot
 * have, since its modifier parameter is non-null.
 */
internal fun Modifier?.or(mask: Int, i: Int): Modifier = if (this == null || mask.d(i)) Modifier else this
internal fun col(v: Long) = Color(v.toULong())
internal fun Long.unit(): TextUnit = when (this and 0xFF00000000) {
    0x100000000 -> Float.fromBits(toInt()).sp
    0x200000000 -> Float.fromBits(toInt()).em
    else -> TextUnit.Unspecified
}

/** Reads a composable value with a composer passed by hand. */
internal fun <T> composeValue(composer: Composer, f: @Composable () -> T): T = (f as (Composer, Int) -> T)(composer, 0)

/** LocalColorScheme */
object p0 {
    @JvmField val a = LocalColorScheme
}

/** LocalTypography */
object M4_2 {
    @JvmField val a = LocalTypography
}

/** ButtonDefaults: a ContentPadding; c(colorScheme) the outlined button's default colors. */
object H_2 {
    @JvmField val a: PaddingValues = ButtonDefaults.ContentPadding
    @JvmStatic fun c(colorScheme: ColorScheme): ButtonColors = with(ButtonDefaults) { colorScheme.defaultOutlinedButtonColors }
}

/** SegmentedButtonDefaults.BorderWidth */
object w3_2 {
    @JvmField val a: Float = SegmentedButtonDefaults.BorderWidth.value
}

/** ShapeKeyTokens.value for R8's unboxed token (ordinal + 1). */
object I3_2 {
    @JvmStatic fun a(token: Int, composer: Composer): Shape = composeValue(composer) {
        androidx.compose.material3.tokens.ShapeKeyTokens.entries[token - 1].value
    }
}

/** Text(String) (b) and R8's Text(AnnotatedString) variant that keeps text, modifier, color and style (c). */
object E4_2 {
    @JvmStatic fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
        textDecoration: TextDecoration?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = text(text, modifier, color, fontSize, fontWeight, letterSpacing, textDecoration, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, style, composer, default)

    /**
     * Unlike the library's Text(AnnotatedString), this ignores its fontSize, letterSpacing,
     * lineHeight, overflow, softWrap, maxLines, minLines, inlineContent and onTextLayout
     * arguments. The mask always sets bits 3 to 15, and sets bit 1 as well when modifier is null
     * (0xFFFA against 0xFFF8), so those parameters take Text's defaults: unspecified sizes, Clip,
     * wrapping on, Int.MAX_VALUE and 1 lines. Only modifier, color and style come from the caller,
     * and color (bit 2 clear) is always used as given.
     */
    @JvmStatic fun c(
        text: AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, letterSpacing: Long, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Any?, onTextLayout: Any?,
        style: TextStyle?, composer: Composer, changed: Int,
    ) = text(text, modifier, color, 0L, null, 0L, null, null, 0L, 0, true, 0, 0, style, composer,
        if (modifier == null) 0xFFFA else 0xFFF8)

    /** The one Text bridge: [text] is a String or an AnnotatedString; [m] is the real Text's `$default` mask. */
    @JvmStatic fun text(
        text: Any, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
        textDecoration: TextDecoration?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, m: Int,
    ) = invokeComposable(composer) {
        val mod = modifier.or(m, 1)
        val c = if (m.d(2)) Color.Unspecified else col(color)
        val size = if (m.d(3)) TextUnit.Unspecified else fontSize.unit()
        val weight = if (m.d(5)) null else fontWeight
        val spacing = if (m.d(7)) TextUnit.Unspecified else letterSpacing.unit()
        val decoration = if (m.d(8)) null else textDecoration
        val align = if (m.d(9)) null else textAlign as TextAlign?
        val height = if (m.d(10)) TextUnit.Unspecified else lineHeight.unit()
        val over = if (m.d(11)) TextOverflow.Clip else when (overflow) {
            2 -> TextOverflow.Ellipsis
            3 -> TextOverflow.Visible
            else -> TextOverflow.Clip
        }
        val wrap = m.d(12) || softWrap
        val max = if (m.d(13)) Int.MAX_VALUE else maxLines
        val min = if (m.d(14)) 1 else minLines
        val st = if (m.d(16) || style == null) LocalTextStyle.current else style
        if (text is AnnotatedString) {
            Text(text, mod, c, size, null, weight, null, spacing, decoration, align, height, over, wrap, max, min, style = st)
        } else {
            Text(text as String, mod, c, size, null, weight, null, spacing, decoration, align, height, over, wrap, max, min, style = st)
        }
    }
}

/** Icon(ImageVector, contentDescription, modifier, tint) */
object T1_2 {
    @JvmStatic fun b(
        icon: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer,
        changed: Int, default: Int,
    ) = invokeComposable(composer) {
        Icon(icon, contentDescription, modifier.or(default, 2), if (default.d(3)) LocalContentColor.current else col(tint))
    }
}

/**
 * R8's merged facade of ButtonKt, DividerKt, IconButtonKt and SnackbarHostKt: b Button, f HorizontalDivider,
 * g IconButton, i OutlinedButton, k SnackbarHost, l TextButton (plain bridges and readable composables).
 */
object b2_2 {
    @JvmStatic fun b(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
        border: Any?, contentPadding: Any?, content: Any, composer: Composer, changed: Int, default: Int,
    ) = button(0, onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, default)

    @JvmStatic fun i(
        onClick: Any, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
        border: Any?, content: Any, composer: Composer, changed: Int, default: Int,
    ) = button(1, onClick, modifier, enabled, shape, colors, elevation, border, null, content, composer, default)

    @JvmStatic fun l(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
        content: Any, composer: Composer, changed: Int, default: Int,
    ) = button(2, onClick, modifier, enabled, shape, colors, elevation, null, null, content, composer, default)

    /** l and g for a click held under the Java function type (h5.a_2, as HomeScreenContent casts it). */
    @JvmStatic @JvmName("lFn") fun l(
        onClick: h5.a_2, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
        content: Any, composer: Composer, changed: Int, default: Int,
    ) = l(asFunction<Function0<*>>(onClick), modifier, enabled, shape, colors, elevation, content, composer, changed, default)

    @JvmStatic @JvmName("gFn") fun g(
        onClick: h5.a_2, modifier: Modifier?, enabled: Boolean, colors: Any?, content: Any, composer: Composer,
        changed: Int, default: Int,
    ) = g(asFunction<Function0<*>>(onClick), modifier, enabled, colors, content, composer, changed, default)

    @Composable fun l(onClick: () -> Unit, modifier: Modifier = Modifier, content: @Composable RowScope.() -> Unit) =
        TextButton(onClick, modifier, content = content)

    /**
     * The one Button bridge: [kind] 0 Button, 1 OutlinedButton, 2 TextButton; [m] is the real function's
     * `$default` mask (0 onClick, 1 modifier, 2 enabled, 3 shape, 4 colors, 5 elevation, 6 border, 7 contentPadding).
     */
    @JvmStatic fun button(
        kind: Int, onClick: Any, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?,
        elevation: Any?, border: Any?, contentPadding: Any?, content: Any, composer: Composer, m: Int,
    ) = invokeComposable(composer) {
        val click = onClick as () -> Unit
        val mod = modifier.or(m, 1)
        val on = m.d(2) || enabled
        // Shape, colors and contentPadding are non-null in the library, and here a null falls back
        // to the default even with the mask bit clear. A null elevation or border is passed on as
        // null, which the library's nullable parameters accept.
        val sh = if (m.d(3) || shape == null) null else shape as Shape
        val cs = if (m.d(4) || colors == null) null else colors as ButtonColors
        val el = if (m.d(5)) null else elevation as ButtonElevation?
        val bd = if (m.d(6)) null else border as BorderStroke?
        val pad = if (m.d(7) || contentPadding == null) null else contentPadding as PaddingValues
        val c = asFunction<@Composable RowScope.() -> Unit>(content)
        when (kind) {
            0 -> Button(click, mod, on, sh ?: ButtonDefaults.shape, cs ?: ButtonDefaults.buttonColors(),
                if (m.d(5)) ButtonDefaults.buttonElevation() else el, bd, pad ?: ButtonDefaults.ContentPadding, content = c)
            1 -> OutlinedButton(click, mod, on, sh ?: ButtonDefaults.outlinedShape, cs ?: ButtonDefaults.outlinedButtonColors(),
                el, if (m.d(6)) ButtonDefaults.outlinedButtonBorder(on) else bd, pad ?: ButtonDefaults.ContentPadding, content = c)
            else -> TextButton(click, mod, on, sh ?: ButtonDefaults.textShape, cs ?: ButtonDefaults.textButtonColors(),
                el, bd, pad ?: ButtonDefaults.TextButtonContentPadding, content = c)
        }
    }

    @JvmStatic fun f(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, default: Int) =
        invokeComposable(composer) {
            HorizontalDivider(modifier.or(default, 0), if (default.d(1)) DividerDefaults.Thickness else thickness.dp,
                if (default.d(2)) DividerDefaults.color else col(color))
        }

    @Composable fun f(
        modifier: Modifier = Modifier, thickness: Dp = DividerDefaults.Thickness, color: Color = DividerDefaults.color,
    ) = HorizontalDivider(modifier, thickness, color)

    @JvmStatic fun g(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: Any?, content: Any, composer: Composer,
        changed: Int, default: Int,
    ) = invokeComposable(composer) {
        IconButton(onClick as () -> Unit, modifier.or(default, 1), default.d(2) || enabled,
            if (default.d(3) || colors == null) IconButtonDefaults.iconButtonColors() else colors as IconButtonColors,
            content = content as @Composable () -> Unit)
    }

    @Composable fun g(onClick: () -> Unit, content: @Composable () -> Unit) = IconButton(onClick, content = content)

    /** SnackbarHost(hostState, modifier, snackbar); R8 kept no mask: null takes the default. */
    @JvmStatic fun k(hostState: SnackbarHostState, modifier: Modifier?, snackbar: Any?, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            if (snackbar == null) SnackbarHost(hostState, modifier ?: Modifier)
            else SnackbarHost(hostState, modifier ?: Modifier, asFunction<@Composable (SnackbarData) -> Unit>(snackbar))
        }
}

/** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content) */
object i4_2 {
    @JvmStatic fun a(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float,
        shadowElevation: Float, border: BorderStroke?, content: Any, composer: Composer, changed: Int, default: Int,
    ) = invokeComposable(composer) {
        val c = if (default.d(2)) MaterialTheme.colorScheme.surface else col(color)
        Surface(modifier.or(default, 0), if (default.d(1) || shape == null) RectangleShape else shape, c,
            if (default.d(3)) contentColorFor(c) else col(contentColor), if (default.d(4)) 0.dp else tonalElevation.dp,
            if (default.d(5)) 0.dp else shadowElevation.dp, if (default.d(6)) null else border,
            content as @Composable () -> Unit)
    }
}

/** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap) */
object i3_2 {
    @JvmStatic fun a(
        modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: Composer,
        changed: Int, default: Int,
    ) = invokeComposable(composer) {
        CircularProgressIndicator(modifier.or(default, 0),
            if (default.d(1)) ProgressIndicatorDefaults.circularColor else col(color),
            if (default.d(2)) ProgressIndicatorDefaults.CircularStrokeWidth else strokeWidth.dp,
            if (default.d(3)) ProgressIndicatorDefaults.circularIndeterminateTrackColor else col(trackColor),
            if (default.d(4)) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap
            else when (strokeCap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt })
    }
}

/** OutlinedTextField(String, ...): arguments 0-19 are the real parameters 0-19, then shape and colors. */
object X2_2 {
    /** The same, for a text change held under the Java function type (h5.c_2, as HomeScreenContent casts it). */
    @JvmStatic @JvmName("aFn") fun a(
        value: String, onValueChange: h5.c_2, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
        textStyle: TextStyle?, label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, prefix: Any?,
        suffix: Any?, supportingText: Any?, isError: Boolean, visualTransformation: VisualTransformation?,
        keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?, singleLine: Boolean, maxLines: Int,
        minLines: Int, shape: Shape?, colors: TextFieldColors?, composer: Composer, changed: Int, changed1: Int,
        default: Int,
    ) = a(
        value, asFunction<Function1<String, *>>(onValueChange), modifier, enabled, readOnly, textStyle, label, placeholder,
        leadingIcon, trailingIcon, prefix, suffix, supportingText, isError, visualTransformation, keyboardOptions,
        keyboardActions, singleLine, maxLines, minLines, shape, colors, composer, changed, changed1, default,
    )

    @JvmStatic fun a(
        value: String, onValueChange: Function1<String, *>, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
        textStyle: TextStyle?, label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, prefix: Any?,
        suffix: Any?, supportingText: Any?, isError: Boolean, visualTransformation: VisualTransformation?,
        keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?, singleLine: Boolean, maxLines: Int,
        minLines: Int, shape: Shape?, colors: TextFieldColors?, composer: Composer, changed: Int, changed1: Int,
        default: Int,
    ) = invokeComposable(composer) {
        val m = default
        fun slot(i: Int, s: Any?): (@Composable () -> Unit)? = if (m.d(i)) null else s as (@Composable () -> Unit)?
        val single = !m.d(17) && singleLine
        OutlinedTextField(
            value, onValueChange as (String) -> Unit, modifier.or(m, 2), m.d(3) || enabled, !m.d(4) && readOnly,
            if (m.d(5) || textStyle == null) LocalTextStyle.current else textStyle, slot(6, label),
            slot(7, placeholder), slot(8, leadingIcon), slot(9, trailingIcon), slot(10, prefix), slot(11, suffix),
            slot(12, supportingText), !m.d(13) && isError,
            if (m.d(14) || visualTransformation == null) VisualTransformation.None else visualTransformation,
            if (m.d(15) || keyboardOptions == null) KeyboardOptions.Default else keyboardOptions,
            if (m.d(16) || keyboardActions == null) KeyboardActions.Default else keyboardActions, single,
            if (m.d(18)) (if (single) 1 else Int.MAX_VALUE) else maxLines, if (m.d(19)) 1 else minLines, null,
            if (m.d(21) || shape == null) OutlinedTextFieldDefaults.shape else shape,
            if (m.d(22) || colors == null) OutlinedTextFieldDefaults.colors() else colors,
        )
    }
}

/** DropdownMenuItem(text, onClick, modifier, leadingIcon, enabled, colors, contentPadding) */
object o_2 {
    /**
     * Unlike the library's DropdownMenuItem, this takes no trailingIcon (always null) and no
     * interactionSource. The remaining mask bits keep the real positions: leadingIcon 3, enabled
     * 5, colors 6, contentPadding 7.
     */
    @JvmStatic fun b(
        text: Any, onClick: Any, modifier: Modifier?, leadingIcon: Any?, enabled: Boolean, colors: Any?,
        contentPadding: Any?, composer: Composer, changed: Int, default: Int,
    ) = invokeComposable(composer) {
        DropdownMenuItem(text as @Composable () -> Unit, onClick as () -> Unit, modifier.or(default, 2),
            if (default.d(3)) null else leadingIcon as (@Composable () -> Unit)?, null, default.d(5) || enabled,
            if (default.d(6) || colors == null) MenuDefaults.itemColors() else colors as MenuItemColors,
            if (default.d(7) || contentPadding == null) MenuDefaults.DropdownMenuItemContentPadding
            else contentPadding as PaddingValues)
    }
}

/** Scaffold(modifier, topBar, bottomBar, snackbarHost, fab, fabPosition, containerColor, contentColor, insets, content) */
object r3_2 {
    @JvmStatic fun a(
        modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?,
        fabPosition: Int, containerColor: Long, contentColor: Long, contentWindowInsets: WindowInsets?, content: Any,
        composer: Composer, changed: Int, default: Int,
    ) = invokeComposable(composer) {
        val m = default
        fun slot(i: Int, s: Any?): @Composable () -> Unit = if (m.d(i) || s == null) ({}) else s as @Composable () -> Unit
        val bg = if (m.d(6)) MaterialTheme.colorScheme.background else col(containerColor)
        Scaffold(modifier.or(m, 0), slot(1, topBar), slot(2, bottomBar), slot(3, snackbarHost),
            slot(4, floatingActionButton),
            if (m.d(5)) FabPosition.End else when (fabPosition) {
                0 -> FabPosition.Start; 2 -> FabPosition.Center; 3 -> FabPosition.EndOverlay; else -> FabPosition.End
            },
            bg, if (m.d(7)) contentColorFor(bg) else col(contentColor),
            if (m.d(8) || contentWindowInsets == null) ScaffoldDefaults.contentWindowInsets else contentWindowInsets,
            asFunction<@Composable (PaddingValues) -> Unit>(content))
    }
}

/** TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors) */
object y_2 {
    /**
     * No scrollBehavior is accepted, so the bar always gets the library's default of null.
     */
    @JvmStatic fun a(
        title: Any, modifier: Modifier?, navigationIcon: Any?, actions: Any?, expandedHeight: Float,
        windowInsets: WindowInsets?, colors: Any?, composer: Composer, changed: Int, default: Int,
    ) = invokeComposable(composer) {
        val m = default
        TopAppBar(title as @Composable () -> Unit, modifier.or(m, 1),
            if (m.d(2) || navigationIcon == null) ({}) else navigationIcon as @Composable () -> Unit,
            if (m.d(3) || actions == null) ({}) else asFunction<@Composable RowScope.() -> Unit>(actions),
            if (m.d(4)) TopAppBarDefaults.TopAppBarExpandedHeight else expandedHeight.dp,
            if (m.d(5) || windowInsets == null) TopAppBarDefaults.windowInsets else windowInsets,
            if (m.d(6) || colors == null) TopAppBarDefaults.topAppBarColors() else colors as TopAppBarColors)
    }
}

/** TabRow(selectedTabIndex) { tabs } */
object y4_2 {
    @Composable fun a(selectedTabIndex: Int, tabs: @Composable () -> Unit) = TabRow(selectedTabIndex, tabs = tabs)
}

/** MaterialTheme(colorScheme, shapes, typography, content) */
object V1_2 {
    @JvmStatic fun a(
        colorScheme: ColorScheme, shapes: Shapes, typography: Typography, content: Any, composer: Composer, changed: Int,
    ) = invokeComposable(composer) { MaterialTheme(colorScheme, shapes, typography, content as @Composable () -> Unit) }
}

/** FilterChip(selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape, colors, elevation) */
object m0_2 {
    /**
     * No border argument is accepted: the chip always gets
     * FilterChipDefaults.filterChipBorder(enabled, selected), the library's default. Bit 10 of the
     * mask is not read.
     */
    @JvmStatic fun c(
        selected: Boolean, onClick: Any, label: Any, modifier: Modifier?, enabled: Boolean, leadingIcon: Any?,
        trailingIcon: Any?, shape: Shape?, colors: SelectableChipColors?, elevation: SelectableChipElevation?,
        composer: Composer, changed: Int, default: Int,
    ) = invokeComposable(composer) {
        val m = default
        val on = m.d(4) || enabled
        FilterChip(selected, onClick as () -> Unit, label as @Composable () -> Unit, modifier.or(m, 3), on,
            if (m.d(5)) null else leadingIcon as (@Composable () -> Unit)?,
            if (m.d(6)) null else trailingIcon as (@Composable () -> Unit)?,
            if (m.d(7) || shape == null) FilterChipDefaults.shape else shape,
            if (m.d(8) || colors == null) FilterChipDefaults.filterChipColors() else colors,
            if (m.d(9) || elevation == null) FilterChipDefaults.filterChipElevation() else elevation,
            FilterChipDefaults.filterChipBorder(on, selected))
    }

    @Composable fun c(selected: Boolean, onClick: () -> Unit, label: @Composable () -> Unit) =
        FilterChip(selected, onClick, label)
}

/** SegmentedButton in a single-choice row; R8 kept no mask: null and false stand for the defaults. */
object B3 {
    /**
     * The enabled argument is ignored and the button is always enabled, whereas the library's
     * SegmentedButton honours enabled = false. The default border is therefore built from
     * borderColor(true, selected).
     */
    @JvmStatic fun a(
        scope: SingleChoiceSegmentedButtonRowScope, selected: Boolean, onClick: Function0<*>, shape: Shape,
        modifier: Modifier?, enabled: Boolean, colors: SegmentedButtonColors?, border: BorderStroke?, icon: Any?,
        label: Any, composer: Composer, changed: Int,
    ) = invokeComposable(composer) {
        val cs = colors ?: SegmentedButtonDefaults.colors()
        with(scope) {
            SegmentedButton(selected, onClick as () -> Unit, shape, modifier ?: Modifier, true, cs,
                border ?: SegmentedButtonDefaults.borderStroke(cs.borderColor(true, selected)),
                icon = if (icon == null) ({ SegmentedButtonDefaults.Icon(selected) }) else icon as @Composable () -> Unit,
                label = label as @Composable () -> Unit)
        }
    }
}

/** Tab(selected, onClick, modifier, enabled, text, selectedContentColor, unselectedContentColor) without a mask. */
object TabRowComposables {
    /**
     * Unlike the library's Tab, enabled is ignored (always true), and no icon is passed. A colour
     * of 0L stands for the default, so a colour whose packed value is 0 cannot be given:
     * selectedContentColor 0L becomes LocalContentColor.current, and unselectedContentColor 0L
     * becomes the selected colour, as in the library's defaults.
     */
    @JvmStatic fun tabRow(
        selected: Boolean, onClick: Any, modifier: Modifier?, enabled: Boolean, text: Any?,
        selectedContentColor: Long, unselectedContentColor: Long, composer: Composer, changed: Int,
    ) = invokeComposable(composer) {
        val sel = if (selectedContentColor == 0L) LocalContentColor.current else col(selectedContentColor)
        Tab(selected, onClick as () -> Unit, modifier ?: Modifier, true, text as (@Composable () -> Unit)?, null, sel,
            if (unselectedContentColor == 0L) sel else col(unselectedContentColor))
    }
}

/** Button under a readable name (same arguments as b2_2.b). */
object ButtonComposables {
    @JvmStatic fun button(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
        border: Any?, contentPadding: Any?, content: Any, composer: Composer, changed: Int, default: Int,
    ) = b2_2.b(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed, default)
}

/** Surface under a readable name (same arguments as i4_2.a). */
object SurfaceBlock {
    @JvmStatic fun surface(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float,
        shadowElevation: Float, border: BorderStroke?, content: Any, composer: Composer, changed: Int, default: Int,
    ) = i4_2.a(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, default)
}
