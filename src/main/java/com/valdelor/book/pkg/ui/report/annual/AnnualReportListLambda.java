package com.valdelor.book.pkg.ui.report.annual;

import androidx.compose.runtime.u_2;
import androidx.compose.ui.t_2;

import java.util.List;

import kotlin.Unit;

/**
 * The two constructors differ only in parameter order. (modifier, list) sets action 0 and draws
 * AnnualReportScreen. (list, modifier) sets action 1 and draws HeatMapCard.
 */
public final class AnnualReportListLambda implements kotlin.jvm.functions.Function2 {
    public final int action;
    public final t_2 modifier;
    public final List items;

    /**
     * Parameter order, not the trailing int, decides the action. Swapping the arguments at a call
     * site switches screens.
     */
    public AnnualReportListLambda(t_2 t_2Var, List list, int i) {
        this.action = 0;
        this.modifier = t_2Var;
        this.items = list;
    }

    public AnnualReportListLambda(List list, t_2 t_2Var, int i) {
        this.action = 1;
        this.items = list;
        this.modifier = t_2Var;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.action) {
            case 0:
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) obj;
                ((Integer) obj2).getClass();
                AnnualReportKt.AnnualReportScreen(u_2.K(1), composer, this.modifier, this.items);
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.o_2 composer2 = (androidx.compose.runtime.o_2) obj;
                ((Integer) obj2).getClass();
                AnnualReportKt.HeatMapCard(u_2.K(49), composer2, this.modifier, this.items);
                return Unit.INSTANCE;
        }
    }
}
