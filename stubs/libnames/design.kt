// Library names layer: readable names in package design for material3 (bridges in t0.kt).
// Java: TypeScaleLocal.current -> LocalTypography.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package design

import androidx.compose.material3.LocalTypography
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import t0.E4_2
import t0.TabRowComposables

object TypeScaleLocal {
    @JvmField val current = LocalTypography
}

/** material3 Text (t0.E4_2.b). */
object TextComponents {
    /**
     * Unlike material3's compiled Text, which takes both changed masks, this stub ignores changed
     * and changed1 and passes only the default mask on.
     */
    @JvmStatic fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
        textDecoration: TextDecoration?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = E4_2.text(text, modifier, color, fontSize, fontWeight, letterSpacing, textDecoration, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, style, composer, default)
}

/** material3 Tab (t0.TabRowComposables.tabRow). */
object TabComponents {
    @JvmStatic fun tab(
        selected: Boolean, onClick: Any, modifier: Modifier?, enabled: Boolean, text: Any?,
        selectedContentColor: Long, unselectedContentColor: Long, composer: Composer, changed: Int,
    ) = TabRowComposables.tabRow(selected, onClick, modifier, enabled, text, selectedContentColor,
        unselectedContentColor, composer, changed)
}
