// Library names layer: R8's names in package r1 = androidx.compose.ui.text (SpanStyle, AnnotatedString.Builder, links).
// Colours and text units arrive packed (Long). c_2 is a small builder: the first commit appends to its StringBuilder `K`
// directly and brackets link text with d(link) / c(index), so the links are recorded as ranges of K.
// Java: r1.l_2 -> LinkAnnotation.Url; r1.G_2 -> TextLinkStyles; r1.B_2(...) -> r1.R1Kt.B_2(...); r1.c_2 stays.
package r1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.unit.TextUnit
import p4.textUnit

typealias l_2 = LinkAnnotation.Url
typealias G_2 = TextLinkStyles

/** SpanStyle(color, fontSize, ..., textDecoration, shadow) with its `$default` mask (bit i = parameter i). */
fun B_2(
    color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyle?, fontSynthesis: FontSynthesis?,
    fontFamily: FontFamily?, fontFeatureSettings: String?, letterSpacing: Long, baselineShift: BaselineShift?,
    textGeometricTransform: TextGeometricTransform?, localeList: LocaleList?, background: Long,
    textDecoration: TextDecoration?, shadow: Shadow?, mask: Int,
): SpanStyle {
    fun given(bit: Int) = mask and (1 shl bit) == 0
    return SpanStyle(
        if (given(0)) Color(color.toULong()) else Color.Unspecified,
        if (given(1)) textUnit(fontSize) else TextUnit.Unspecified,
        fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings,
        if (given(7)) textUnit(letterSpacing) else TextUnit.Unspecified,
        baselineShift, textGeometricTransform, localeList,
        if (given(11)) Color(background.toULong()) else Color.Unspecified,
        textDecoration, shadow,
    )
}

/** AnnotatedString.Builder: K the text, d(link) pushLink, c(index) pop, e() toAnnotatedString. */
class c_2 {
    @JvmField val K = StringBuilder()
    private val links = ArrayList<Triple<LinkAnnotation.Url, Int, Int>>()

    fun d(link: LinkAnnotation.Url): Int {
        links += Triple(link, K.length, -1)
        return links.size - 1
    }

    fun c(index: Int) {
        links[index] = links[index].copy(third = K.length)
    }

    fun e(): AnnotatedString = AnnotatedString.Builder(K.toString()).run {
        for ((link, start, end) in links) addLink(link, start, if (end < 0) K.length else end)
        toAnnotatedString()
    }
}
