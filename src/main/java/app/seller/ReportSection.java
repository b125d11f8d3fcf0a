/*
 * Recomposition callback that redraws MarketScreens.reportSection for the captured report. Both
 * branches make the same call, so branch does not change the output.
 */
package app.seller;

import tm.market.data.Report;

import app.core.EffectDispatcher;
import app.functions.BiFunction;
import androidx.compose.runtime.Composer;
import app.runtime.ComposeStateFactory;

public final class ReportSection implements BiFunction {
    public final int branch;
    public final Report report;
    public final int flags;

    public ReportSection(Report report, int i, int method) {
        this.branch = method;
        this.report = report;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.branch) {
            case 0:
                // Bit 0 is set on the captured flags before updateFlags; for example flags 4
                // becomes 5, while flags 5 stays 5.
                MarketScreens.reportSection(report, (Composer) obj, ComposeStateFactory.updateFlags(flags | 1));
                break;
            default:
                MarketScreens.reportSection(report, (Composer) obj, ComposeStateFactory.updateFlags(flags | 1));
                break;
        }
        return EffectDispatcher.INSTANCE;
    }
}
