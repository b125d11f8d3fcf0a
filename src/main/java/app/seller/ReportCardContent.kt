/*
 * Builds two composable card bodies from a Report: one with online and offline sales, deductions
 * and profit, and one with purchases and stock. Each returns a ColumnScope lambda instead of
 * drawing directly, so the caller places the content inside its own card. Amounts go through
 * formatMoney or formatPrice. Counts are built into sentences that strings.localized chooses from
 * four variants.
 */
package app.seller

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.cart.ui.formatPrice
import app.dice.ErrorMessages
import app.theme.secondaryTextColor
import tm.market.data.Report

/** Card content with the sales, deductions and profit of a report. */
fun ReportCardContent(strings: ErrorMessages, report: Report): @Composable ColumnScope.() -> Unit = {
    Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        val onlineRevenue = formatMoney(report.online.revenue)
        val orders = report.online.orders
        // The count is put into each of the four variants before localized picks one, so 12 orders
        // gives "12 orders" in the English variant.
        ReportRow(
            strings.onlineSales,
            onlineRevenue,
            strings.localized(
                "$orders sargyt",
                "$orders \u0437\u0430\u043a\u0430\u0437\u043e\u0432",
                "$orders orders",
                "$orders sipari\u015f",
            ),
        )
        val offlineRevenue = formatMoney(report.offline.revenue)
        val sales = report.offline.sales
        ReportRow(
            strings.offlineSales,
            offlineRevenue,
            strings.localized(
                "$sales satuw",
                "$sales \u043f\u0440\u043e\u0434\u0430\u0436",
                "$sales sales",
                "$sales sat\u0131\u015f",
            ),
        )
        // The two dividers separate sales from deductions and deductions from profit.
        HorizontalDivider(color = secondaryTextColor().copy(alpha = 0.3f))
        // The cost row is always shown, but it gets a minus sign only when the cost is positive; a
        // cost of 0 shows formatPrice(0) with no sign.
        ReportRow(strings.costOfGoods, (if (report.cost > 0L) "\u2212" else "") + formatPrice(report.cost))
        // Commission and write-off rows appear only for positive amounts, and each always carries
        // the minus sign.
        if (report.commission > 0L) {
            // The % 1.0 test checks for a zero fraction: a commissionPct of 5.0 labels as "5",
            // while 2.5 stays "2.5".
            val commissionPct = report.commissionPct
            // Whole percentages are shown without a fraction.
            ReportRow(
                strings.commissionLabel(
                    if (commissionPct % 1.0 == 0.0) commissionPct.toInt().toString() else commissionPct.toString()
                ),
                "\u2212${formatPrice(report.commission)}",
            )
        }
        if (report.writeoffs > 0L) {
            ReportRow(strings.writeOffs, "\u2212${formatPrice(report.writeoffs)}")
        }
        HorizontalDivider(color = secondaryTextColor().copy(alpha = 0.3f))
        // Profit uses formatMoney, like revenue, rather than formatPrice, like the deductions, and
        // it is the only bold row.
        ReportRow(strings.profit, formatMoney(report.profit), bold = true)
    }
}

/** Card content with the purchases and the stock of a report. */
fun StockCardContent(strings: ErrorMessages, report: Report): @Composable ColumnScope.() -> Unit = {
    Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        // Both stock-card rows pair a formatted amount with a unit count followed by
        // strings.pieces; for example, a qty of 40 shows "40 " and then that word.
        ReportRow(
            strings.purchases,
            formatPrice(report.purchases.amount),
            "${report.purchases.qty} ${strings.pieces}",
        )
        ReportRow(
            strings.stockValue,
            formatPrice(report.stock.atCost),
            "${report.stock.units} ${strings.pieces}",
        )
        // Hint for variants whose stock is not tracked yet.
        if (report.untrackedVariants > 0) {
            // The hint appears only when at least one variant is untracked, and the count is put
            // into every variant of the sentence.
            val untrackedVariants = report.untrackedVariants
            Text(
                strings.localized(
                    "$untrackedVariants harydy\u0148 galyndysy sanalma\u00fdar. Sanap ba\u015flamak \u00fc\u00e7in \u00abGelen haryt\u00bb \u00fda-da \u00abSanaw d\u00fczedi\u015fi\u00bb \u00fdazy\u0148",
                    "\u0423 $untrackedVariants \u0442\u043e\u0432\u0430\u0440\u043e\u0432 \u043e\u0441\u0442\u0430\u0442\u043e\u043a \u043d\u0435 \u0432\u0435\u0434\u0451\u0442\u0441\u044f. \u0427\u0442\u043e\u0431\u044b \u043d\u0430\u0447\u0430\u0442\u044c \u0443\u0447\u0451\u0442, \u0437\u0430\u043f\u0438\u0448\u0438\u0442\u0435 \u00ab\u041f\u0440\u0438\u0445\u043e\u0434\u00bb \u0438\u043b\u0438 \u00ab\u041f\u0435\u0440\u0435\u0441\u0447\u0451\u0442\u00bb",
                    "Stock is not tracked for $untrackedVariants items. Record an arrival or a recount to start tracking",
                    "$untrackedVariants \u00fcr\u00fcn\u00fcn stoku takip edilmiyor. Takibe ba\u015flamak i\u00e7in giri\u015f veya say\u0131m kaydedin",
                ),
                color = secondaryTextColor(),
                fontSize = 12.sp,
            )
        }
    }
}
