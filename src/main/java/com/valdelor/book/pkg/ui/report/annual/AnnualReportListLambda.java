/*
 * Adapts a modifier and a list into a Compose content function. Which constructor built it fixes
 * the target: the modifier-first one draws AnnualReportScreen and the list-first one draws
 * HeatMapCard.
 */
package com.valdelor.book.pkg.ui.report.annual;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;

public final class AnnualReportListLambda implements kotlin.jvm.functions.Function2 {
    public final int action;
    public final Modifier modifier;
    public final List items;

    /**
     * Modifier-first argument order sets action 0, so invoke calls AnnualReportScreen.
     */
    public AnnualReportListLambda(Modifier t_2Var, List list, int i) {
        this.action = 0;
        this.modifier = t_2Var;
        this.items = list;
    }

    /**
     * List-first argument order sets action 1, so invoke calls HeatMapCard.
     */
    public AnnualReportListLambda(List list, Modifier t_2Var, int i) {
        this.action = 1;
        this.items = list;
        this.modifier = t_2Var;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.action) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // Arguments go in the order flags, composer, modifier, list, and the flag value is
                // a constant rather than the caller's.
                AnnualReportKt.AnnualReportScreen(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.items);
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                AnnualReportKt.HeatMapCard(RecomposeScopeImplKt.updateChangedFlags(49), composer2, this.modifier, this.items);
                return Unit.INSTANCE;
        }
    }
}
