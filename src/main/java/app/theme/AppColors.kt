/*
 * Maps the app's palette onto the colour names screens use, in three forms: composable functions
 * and properties that read LocalAppTheme and return Color, and @JvmStatic functions that take a
 * Composer by hand and return the colour packed into a Long. Many names alias one palette entry,
 * so changing a palette field moves all of them. The file-level opt-in is needed because
 * Composer.consume is internal Compose API.
 */
@file:OptIn(InternalComposeApi::class)

package app.theme

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.theme.AppPalette
import app.ui.theme.DarkPalette
import app.ui.theme.LightPalette
import app.ui.theme.LocalAppTheme

/**
 * Readable only from a composable, since it reads a CompositionLocal.
 */
private val palette: AppPalette @Composable @ReadOnlyComposable get() = LocalAppTheme.current

/** The theme's palette read through a composer passed by hand. */
internal fun Composer.palette(): AppPalette = consume(LocalAppTheme)

/** A colour as the packed value that callers written with an explicit composer pass on. */
internal fun Color.packed(): Long = value.toLong()

/**
 * Starts from Material3's default dark or light scheme by p.isDark and overrides only the listed
 * roles; for example secondary takes p.primary, error takes p.sale, and outline and outlineVariant
 * both take p.divider, while roles not named keep Material's defaults.
 */
private fun schemeOf(p: AppPalette): ColorScheme = (if (p.isDark) darkColorScheme() else lightColorScheme()).copy(
    primary = p.accent, onPrimary = p.onAccent, primaryContainer = p.accentSoft, secondary = p.primary,
    background = p.background, onBackground = p.text, surface = p.surface, onSurface = p.text,
    surfaceVariant = p.surfaceMuted, onSurfaceVariant = p.textSecondary, outline = p.divider,
    outlineVariant = p.divider, error = p.sale,
)

/**
 * The theme's colours under the names the screens read: as composables, as properties read in a
 * composable, and with an explicit composer (packed colour values).
 */
object AppColors {
    // Built once when AppColors is first loaded, from the fixed light and dark palettes rather
    // than from LocalAppTheme.
    @JvmField val lightColorScheme: ColorScheme = schemeOf(LightPalette)
    @JvmField val darkColorScheme: ColorScheme = schemeOf(DarkPalette)
    @JvmField val Typography = androidx.compose.material3.Typography()
    // Holds Material3's default Shapes under this name.
    @JvmField val Color = Shapes()
    // Fixed at load from the light palette's sale colour, so it does not follow the current theme;
    // packed the same way as the composer helpers below.
    @JvmField val favoriteColor: Long = LightPalette.sale.packed()

    // Reads the palette from the composer the caller passes and returns it packed; active and
    // promoColor forward here, so all three yield the same value. A caller turns it back with
    // Color(value.toULong()), as ColoredLabel does.
    @JvmStatic fun accent(composer: Composer) = composer.palette().accent.packed()
    @JvmStatic fun active(composer: Composer) = accent(composer)
    @JvmStatic fun promoColor(composer: Composer) = accent(composer)
    @JvmStatic fun inactive(composer: Composer) = composer.palette().textTertiary.packed()
    @JvmStatic fun cardColor(composer: Composer) = composer.palette().surface.packed()
    @JvmStatic fun bg(composer: Composer) = composer.palette().surfaceMuted.packed()
    @JvmStatic fun imageBackground(composer: Composer) = bg(composer)
    @JvmStatic fun divider(composer: Composer) = composer.palette().divider.packed()
    @JvmStatic fun dividerColor(composer: Composer) = divider(composer)
    @JvmStatic fun outline(composer: Composer) = divider(composer)
    // secondaryText, secondaryTextColor and mutedText all give textSecondary.
    @JvmStatic fun secondaryText(composer: Composer) = composer.palette().textSecondary.packed()
    @JvmStatic fun secondaryTextColor(composer: Composer) = secondaryText(composer)
    @JvmStatic fun mutedText(composer: Composer) = secondaryText(composer)
    @JvmStatic fun iconTint(composer: Composer) = composer.palette().icon.packed()
    @JvmStatic fun iconColor(composer: Composer) = iconTint(composer)
    @JvmStatic fun contentColor(composer: Composer) = composer.palette().text.packed()
    @JvmStatic fun ratingColor(composer: Composer) = composer.palette().rating.packed()
    /** The surface of a bar at the screen's edge (FormContent's submit bar, SearchField's bar): the full width. */
    @JvmStatic fun screenModifier(@Suppress("UNUSED_PARAMETER") composer: Composer): Modifier = Modifier.fillMaxWidth()
    // Same result as screenModifier: full width, with the composer unused.
    @JvmStatic fun surfaceModifier(@Suppress("UNUSED_PARAMETER") composer: Composer): Modifier = Modifier.fillMaxWidth()

    // The same lookups as Color values for composable callers; sectionBackground matches surface
    // and placeholder matches surfaceMuted.
    @Composable @ReadOnlyComposable fun accent() = palette.accent
    @Composable @ReadOnlyComposable fun divider() = palette.divider
    @Composable @ReadOnlyComposable fun icon() = palette.icon
    @Composable @ReadOnlyComposable fun surface() = palette.surface
    @Composable @ReadOnlyComposable fun sectionBackground() = palette.surface
    @Composable @ReadOnlyComposable fun surfaceMuted() = palette.surfaceMuted
    @Composable @ReadOnlyComposable fun placeholder() = palette.surfaceMuted
    @Composable @ReadOnlyComposable fun textSecondary() = palette.textSecondary
    @Composable @ReadOnlyComposable fun secondaryText() = palette.textSecondary
    @Composable @ReadOnlyComposable fun sale() = palette.sale

    val accent: Color @Composable @ReadOnlyComposable get() = palette.accent
    val primary: Color @Composable @ReadOnlyComposable get() = palette.primary
    val OrangeFire: Color @Composable @ReadOnlyComposable get() = palette.accent
    val surface: Color @Composable @ReadOnlyComposable get() = palette.surface
    val card: Color @Composable @ReadOnlyComposable get() = palette.surface
    val subtle: Color @Composable @ReadOnlyComposable get() = palette.textSecondary
    val textSecondary: Color @Composable @ReadOnlyComposable get() = palette.textSecondary
    // TextSecondary and textSecondary would both get a JVM getter named getTextSecondary; the
    // rename keeps the two from clashing.
    @get:JvmName("getTextSecondaryConst") val TextSecondary: Color @Composable @ReadOnlyComposable get() = palette.textSecondary
    val secondaryText: Color @Composable @ReadOnlyComposable get() = palette.textSecondary
    val subtitle: Color @Composable @ReadOnlyComposable get() = palette.textSecondary
    // textMuted, TextTertiary and IconInactive give textTertiary, while muted below gives
    // surfaceMuted, a background colour.
    val textMuted: Color @Composable @ReadOnlyComposable get() = palette.textTertiary
    val TextTertiary: Color @Composable @ReadOnlyComposable get() = palette.textTertiary
    val IconInactive: Color @Composable @ReadOnlyComposable get() = palette.textTertiary
    val muted: Color @Composable @ReadOnlyComposable get() = palette.surfaceMuted
    val divider: Color @Composable @ReadOnlyComposable get() = palette.divider
    val border: Color @Composable @ReadOnlyComposable get() = palette.divider
    val iconTint: Color @Composable @ReadOnlyComposable get() = palette.icon
}

/** The theme helpers that Java callers reach under this name. */
object AppTheme {
    /**
     * Forwards to AppColors, so both names give the same values.
     */
    @JvmStatic fun iconTint(composer: Composer) = AppColors.iconTint(composer)
    @JvmStatic fun surfaceModifier(composer: Composer) = AppColors.surfaceModifier(composer)
}

typealias ThemeColors = AppColors

/**
 * Both are the same CompositionLocal object as LocalAppTheme, so providing LocalAppTheme sets what
 * all three read.
 */
val LocalAppColors = LocalAppTheme
val LocalAppPalette = LocalAppTheme

/**
 * Top-level forms of the same palette lookups for composable callers, returning Color.
 */
@Composable @ReadOnlyComposable fun accent() = palette.accent
@Composable @ReadOnlyComposable fun accentColor() = palette.accent
@Composable @ReadOnlyComposable fun primaryColor() = palette.primary
@Composable @ReadOnlyComposable fun accentSoft() = palette.accentSoft
@Composable @ReadOnlyComposable fun badgeColor() = palette.sale
@Composable @ReadOnlyComposable fun cardColor() = palette.surface
@Composable @ReadOnlyComposable fun cardBackgroundColor() = palette.surface
@Composable @ReadOnlyComposable fun cardContainerColor() = palette.surface
@Composable @ReadOnlyComposable fun surfaceColor() = palette.surface
/**
 * Overload for an explicit composer: returns the packed Long instead of a Color.
 */
fun surfaceColor(composer: Composer) = composer.palette().surface.packed()
@Composable @ReadOnlyComposable fun tileColor() = palette.surfaceMuted
@Composable @ReadOnlyComposable fun statCardBackground() = palette.accentSoft
@Composable @ReadOnlyComposable fun statCardContent() = palette.text
@Composable @ReadOnlyComposable fun secondaryTextColor() = palette.textSecondary
fun secondaryTextColor(composer: Composer) = composer.palette().textSecondary.packed()
/**
 * mutedTextColor gives textSecondary, while mutedColor and textMuted below give textTertiary.
 */
@Composable @ReadOnlyComposable fun mutedTextColor() = palette.textSecondary
@Composable @ReadOnlyComposable fun hintTextColor() = palette.textTertiary
@Composable @ReadOnlyComposable fun textMuted() = palette.textTertiary
@Composable @ReadOnlyComposable fun mutedColor() = palette.textTertiary
@Composable @ReadOnlyComposable fun iconTintColor() = palette.icon
@Composable @ReadOnlyComposable fun dividerColor() = palette.divider
@Composable @ReadOnlyComposable fun outline() = palette.divider
@Composable @ReadOnlyComposable fun cardBorderColor() = palette.divider
