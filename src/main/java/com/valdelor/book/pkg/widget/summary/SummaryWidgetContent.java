/*
 * Renders a summary widget's book cover inside Compose. invoke casts its first argument to the
 * composer type o_2 and calls showBookCover on the stored widget with the stored entry and flags
 * from u_2.K(1). It then returns y_2.a.
 */
package com.valdelor.book.pkg.widget.summary;

import androidx.compose.runtime.o_2;
import androidx.compose.runtime.u_2;

import app.func.n_2;

import wj.y_2;

public final class SummaryWidgetContent implements n_2 {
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
        // The first argument must be an o_2, or the cast throws ClassCastException. The second
        // argument is not read.
        o_2 composer = (o_2) rawComposer;
        // both call sites render the same content
        switch (this.variant) {
            case 0:
                {
                    int flags = u_2.K(1);
                    this.$content.showBookCover(this.$entry, composer, flags);
                    return y_2.a;
                }
            default:
                {
                    int flags = u_2.K(1);
                    this.$content.showBookCover(this.$entry, composer, flags);
                    return y_2.a;
                }
        }
    }
}
