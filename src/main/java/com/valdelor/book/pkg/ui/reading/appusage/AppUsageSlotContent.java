/*
 * Two-argument composable lambda that holds only a Modifier and draws one of three pieces with it,
 * chosen by $r8$classId. 0 draws ReadAppUsageSupplementPageKt.EmptyState, 1 draws
 * LoadingIndicator, and any other id draws WidgetComposeKt.WeekdayHeader.
 */
package com.valdelor.book.pkg.ui.reading.appusage;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valdelor.book.pkg.widget.compose.WidgetComposeKt;

import kotlin.Unit;

public final class AppUsageSlotContent implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier $modifier;
    public final int $r8$classId;


    public AppUsageSlotContent(androidx.compose.ui.Modifier modifier, int i, int i2) {
        this.$r8$classId = i2;
        this.$modifier = modifier;
    }


    /**
     * Each branch casts the first argument to Composer and unboxes the second without using it, so
     * a second argument that is not a Number throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changed;
        switch (this.$r8$classId) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ReadAppUsageSupplementPageKt.EmptyState(this.$modifier, composer, changed);
                return Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ReadAppUsageSupplementPageKt.LoadingIndicator(this.$modifier, composer2, changed);
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                // The header branch passes updateChangedFlags(7) where the other two branches pass
                // 1.
                changed = RecomposeScopeImplKt.updateChangedFlags(7);
                WidgetComposeKt.WeekdayHeader(this.$modifier, composer3, changed);
                return Unit.INSTANCE;
        }
    }
}
