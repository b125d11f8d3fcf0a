/*
 * Draws a stacked bar per report day, then the first and last day's date labels and a colour
 * legend. Each bar's height is its day total divided by maxValue, and inside the bar the offline
 * and online amounts split that height in proportion. Bars share the row width equally, so more
 * days give thinner bars. days must not be empty, because the label row reads its first and last
 * entries.
 */
package app.seller

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dice.LocalAppStrings
import app.theme.LocalAppPalette
import app.theme.mutedTextColor
import app.theme.primaryColor
import tm.market.data.ReportDay

@Composable
fun ReportDaysChartContent(
    days: List<ReportDay>,
    maxValue: Long,
) {
    Column(modifier = Modifier.padding(12.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth().height(110.dp),
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.Bottom,
        ) {
            for (day in days) {
                // The day total sets the bar height; its two parts set the segment sizes.
                val total = day.offline + day.online
                Box(
                    modifier = Modifier.weight(1.0f, true).fillMaxHeight(),
                    contentAlignment = Alignment.BottomCenter,
                ) {
                    // A day with a zero total still keeps its equal-width slot, leaving a gap in
                    // the chart.
                    if (total > 0L) {
                        // Bar height as a share of maxValue, kept within 2%..100%
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .fillMaxHeight((total.toFloat() / maxValue).coerceIn(0.02f, 1.0f)),
                        ) {
                            // Segments split the bar by weight, offline first so it sits on top:
                            // offline 300 and online 100 give an upper three quarters in the
                            // accent colour and a lower quarter in the primary colour.
                            if (day.offline > 0L) {
                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .weight(day.offline.toFloat())
                                        .background(LocalAppPalette.current.accent),
                                )
                            }
                            if (day.online > 0L) {
                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .weight(day.online.toFloat())
                                        .background(primaryColor()),
                                )
                            }
                        }
                    }
                }
            }
        }

        // Each label drops the first five characters of the date string, so dates shorter than
        // that throw.
        Row(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = days.first().date.substring(5),
                color = mutedTextColor(),
                fontSize = 11.sp,
            )
            Spacer(modifier = Modifier.weight(1.0f, true))
            Text(
                text = days.last().date.substring(5),
                color = mutedTextColor(),
                fontSize = 11.sp,
            )
        }

        // The legend colours match the bars: the primary swatch labels online amounts and the
        // accent swatch labels offline ones.
        val strings = LocalAppStrings.current
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(modifier = Modifier.size(10.dp).background(primaryColor()))
            Text(
                text = " ${strings.viaTmMarket}   ",
                fontSize = 11.sp,
            )
            Box(modifier = Modifier.size(10.dp).background(LocalAppPalette.current.accent))
            Text(
                text = " ${strings.inStore}",
                fontSize = 11.sp,
            )
        }
    }
}
