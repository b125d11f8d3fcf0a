package app.home.ui

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import app.ui.TextLayoutResultCache

// Возвращает переданный или последний созданный кэш, если совпадают направление, стиль,
// плотность и резолвер шрифтов (резолвер — по ссылке). Иначе создаёт новый кэш
// с разрешённым стилем и запоминает его как общий.
internal fun resolveCache(
    cache: TextLayoutResultCache?,
    layoutDirection: LayoutDirection,
    style: TextStyle,
    density: Density,
    fontFamilyResolver: FontFamily.Resolver,
): TextLayoutResultCache {
    // Both density.density and density.fontScale are compared. The resolver must
    // be the same instance.
    if (cache != null &&
        layoutDirection == cache.layoutDirection && style == cache.style &&
        density.density == cache.density.density && density.fontScale == cache.density.fontScale &&
        fontFamilyResolver === cache.fontFamilyResolver
    ) {
        return cache
    }
    // The shared cache is checked only when the given one does not match.
    TextLayoutResultCache.shared.let { shared ->
        if (shared != null &&
            layoutDirection == shared.layoutDirection && style == shared.style &&
            density.density == shared.density.density && density.fontScale == shared.density.fontScale &&
            fontFamilyResolver === shared.fontFamilyResolver
        ) {
            return shared
        }
    }
    val safeStyle = resolveDefaults(style, layoutDirection)
    // The cache keeps a new Density with the same values, not the caller's object.
    val safeDensity = Density(density.density, density.fontScale)
    return TextLayoutResultCache(
        layoutDirection, safeStyle, safeDensity, fontFamilyResolver,
    ).also {
        // The most recently created cache replaces the shared one.
        TextLayoutResultCache.shared = it
    }
}
