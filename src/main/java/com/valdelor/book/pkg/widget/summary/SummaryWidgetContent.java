package com.valdelor.book.pkg.widget.summary;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * Composable body bound to one widget and entry. The variant only picks a switch branch, and any
 * value other than 0 takes the default one.
 */
public final class SummaryWidgetContent implements Function2 {
    public final int variant;
    public final BaseSummaryWidget $content;
    public final SummaryWidgetEntry $entry;

    public SummaryWidgetContent(BaseSummaryWidget baseSummaryWidget, SummaryWidgetEntry summaryWidgetEntry, int changed, int variant) {
        this.variant = variant;
        this.$content = baseSummaryWidget;
        this.$entry = summaryWidgetEntry;
    }

    @Override
    public final Object invoke(Object rawComposer, Object changed) {
        // The composer arrives untyped and must be an o_2, or the cast throws.
        Composer composer = (Composer) rawComposer;
        // both call sites render the same content
        switch (this.variant) {
            case 0:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    this.$content.showBookCover(this.$entry, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    this.$content.showBookCover(this.$entry, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
