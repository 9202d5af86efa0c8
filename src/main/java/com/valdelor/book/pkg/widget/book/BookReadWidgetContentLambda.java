/*
 * Restartable content for one widget entry: given a composer and a changed mask, it redraws the
 * stored entry by calling renderEntry on the owning BaseBookWidget. The kind chosen at
 * construction picks the branch, and the last constructor argument is not kept.
 */
package com.valdelor.book.pkg.widget.book;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class BookReadWidgetContentLambda implements Function2 {

    public final int kind;

    public final BaseBookWidget owner;

    public final BookReadWidgetEntry entry;

    public BookReadWidgetContentLambda(BaseBookWidget owner, BookReadWidgetEntry entry, int unusedFlags, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.entry = entry;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int kind = this.kind;
        Composer composer = (Composer) p0;
        int changed = ((Integer) p1).intValue();
        // Both branches do the same work, and renderEntry always receives updateChangedFlags(1) instead of the
        // incoming changed value.
        switch(kind) {
            case 0:
                {
                    // Passing 1 sets only the lowest bit of the changed mask, the same bit that
                    // BaseBookWidgetLambda hands to shouldExecute on its own.
                    int totalChanged = RecomposeScopeImplKt.updateChangedFlags(1);
                    this.owner.renderEntry(this.entry, composer, totalChanged);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int totalChanged = RecomposeScopeImplKt.updateChangedFlags(1);
                    this.owner.renderEntry(this.entry, composer, totalChanged);
                    return Unit.INSTANCE;
                }
        }
    }
}
