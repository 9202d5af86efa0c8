/*
 * Holds the arguments for one of two composable calls and replays them when it is invoked with a
 * composer. The constructor chosen fixes variant. The Modifier/onDismiss form sets 0 and renders
 * PopupUtils.contextMenu, and the ReportType/LocalDate form sets 1 and renders
 * ReportComposables2.ReportPage. The content and payload fields are untyped so both forms can
 * share them, and invoke casts them back according to variant.
 */
package com.valdelor.book.pkg.ui.main.note.tag;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import com.valdelor.book.pkg.ui.report.ReportComposables2;
import com.valdelor.panda.shared.domain.chart.ReportType;
import java.time.LocalDate;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import popup.PopupUtils;
import kotlin.Unit;

public final class TagReportLambda implements Function2 {

    public final int variant;

    /**
     * A Modifier in variant 0 and a ReportType in variant 1; the cast in invoke is correct only
     * because the constructor set variant to match.
     */
    public final Object content;

    /**
     * The onDismiss Function0 in variant 0 and the LocalDate in variant 1.
     */
    public final Object payload;

    public final int changed;

    public final int extraFlags;

    public TagReportLambda(Modifier modifier, Function0 onDismiss, int changed, int extraFlags) {
        this.variant = 0;
        this.content = modifier;
        this.payload = onDismiss;
        this.changed = changed;
        this.extraFlags = extraFlags;
    }

    public TagReportLambda(ReportType reportType, LocalDate date, int changed, int extraFlags, int flags) {
        this.variant = 1;
        this.content = reportType;
        this.payload = date;
        this.changed = changed;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                Modifier modifier = (Modifier) this.content;
                Function0 function0 = (Function0) this.payload;
                Composer composer = (Composer) composerArg;
                // Keeps the stored changed mask with its low bit ORed in (for example, 4 becomes
                // 5) before updateChangedFlags. extraFlags is passed as a separate trailing
                // argument.
                PopupUtils.contextMenu(modifier, function0, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.extraFlags);
                return Unit.INSTANCE;
            }
            default: {
                ReportType reportType = (ReportType) this.content;
                LocalDate localDate = (LocalDate) this.payload;
                Composer composer = (Composer) composerArg;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                // ReportPage receives changed and extraFlags as ordinary int parameters, while its
                // own mask is rebuilt from 1 alone.
                ReportComposables2.ReportPage(reportType, localDate, this.changed, this.extraFlags, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
