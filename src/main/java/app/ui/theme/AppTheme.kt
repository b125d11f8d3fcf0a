/*
 * Holds the app's light and dark palettes and the AppTheme wrapper that installs one of them.
 * AppTheme uses the same isDark flag to pick both the Material colour scheme from AppColors and
 * the AppPalette it provides through LocalAppTheme, so Material widgets and readers of
 * LocalAppTheme.current agree. The three indicator and search bar helpers at the end read that
 * local, so they only see dark colours inside AppTheme(isDark = true).
 */
package app.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import app.theme.AppColors

/** The app's colours of one theme, light or dark. */
data class AppPalette(
    val isDark: Boolean,
    val primary: Color,
    val accent: Color,
    val accentSoft: Color,
    val onAccent: Color,
    val background: Color,
    val surface: Color,
    val surfaceMuted: Color,
    val text: Color,
    val textSecondary: Color,
    val textTertiary: Color,
    val divider: Color,
    val icon: Color,
    val sale: Color,
    val success: Color,
    val rating: Color,
    val headerBackground: Color,
    val searchBar: Color,
) {
    /**
     * These two are aliases of existing fields, so changing background or accentSoft also changes
     * screenBackground or navIndicator.
     */
    val screenBackground: Color get() = background
    val navIndicator: Color get() = accentSoft
}

/**
 * Arguments are positional in the constructor's order, starting with isDark, so adding or
 * reordering a constructor field shifts every colour here and in DarkPalette.
 */
val LightPalette = AppPalette(
    false, Color(0xFF1565C0), Color(0xFFE8590C), Color(0xFFFFE3D1), Color.White, Color(0xFFF6F6F6), Color.White,
    Color(0xFFEDEDED), Color(0xFF1B1B1F), Color(0xFF5E5E66), Color(0xFF8E8E96), Color(0xFFDCDCE0),
    Color(0xFF45454D), Color(0xFFD32F2F), Color(0xFF2E7D32), Color(0xFFF5A623), Color(0xFF2B2D42), Color(0xFF3D405B),
)

val DarkPalette = AppPalette(
    true, Color(0xFF90CAF9), Color(0xFFFF8A4C), Color(0xFF4A2A17), Color(0xFF1B1B1F), Color(0xFF121214), Color(0xFF1E1E22),
    Color(0xFF2A2A30), Color(0xFFECECF0), Color(0xFFB4B4BC), Color(0xFF8A8A94), Color(0xFF3A3A42),
    Color(0xFFCFCFD6), Color(0xFFEF5350), Color(0xFF66BB6A), Color(0xFFFFC04D), Color(0xFF1E1E22), Color(0xFF2E2E36),
)

/**
 * Outside any AppTheme, reads fall back to the light palette; being a static local, a newly
 * provided value recomposes everything under the provider, not just its readers.
 */
val LocalAppTheme = staticCompositionLocalOf { LightPalette }

/** The app theme: Material colours, shapes and type of the light or dark palette, and [LocalAppTheme]. */
@Composable
fun AppTheme(isDark: Boolean, content: @Composable () -> Unit) {
    MaterialTheme(
        colorScheme = if (isDark) AppColors.darkColorScheme else AppColors.lightColorScheme,
        shapes = AppColors.Color,
        typography = AppColors.Typography,
    ) {
        // Provided inside MaterialTheme so content sees the Material scheme and the palette for
        // the same isDark.
        CompositionLocalProvider(LocalAppTheme provides if (isDark) DarkPalette else LightPalette, content = content)
    }
}

/**
 * Marked read-only because these three only read LocalAppTheme and emit nothing.
 */
@Composable @ReadOnlyComposable fun activeIndicatorColor() = LocalAppTheme.current.accent
@Composable @ReadOnlyComposable fun inactiveIndicatorColor() = LocalAppTheme.current.textTertiary
@Composable @ReadOnlyComposable fun darkSearchBarColor() = LocalAppTheme.current.searchBar
