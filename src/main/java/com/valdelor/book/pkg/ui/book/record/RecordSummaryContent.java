/*
 * Adapts SummaryStats to a two-argument function. The constructor stores a ReadRecordSummary and
 * four long values for today, week, month and total. invoke forwards them in that order with the
 * composer and returns Unit.
 */
package com.valdelor.book.pkg.ui.book.record;

import com.valdelor.panda.shared.domain.book.ReadRecordSummary;

public final class RecordSummaryContent implements kotlin.jvm.functions.Function2 {
    public final ReadRecordSummary summary;
    public final long todayValue;
    public final long weekValue;
    public final long monthValue;
    public final long totalValue;

    public RecordSummaryContent(ReadRecordSummary summary, long todayValue, long weekValue, long monthValue, long totalValue, int changed) {
        this.summary = summary;
        this.todayValue = todayValue;
        this.weekValue = weekValue;
        this.monthValue = monthValue;
        this.totalValue = totalValue;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
        ((Number)changed).intValue();
        // Flags always come from the constant 1, whatever changed value the constructor or invoke
        // received.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        ReadRecordKt.SummaryStats(summary, todayValue, weekValue, monthValue, totalValue, composer, updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
