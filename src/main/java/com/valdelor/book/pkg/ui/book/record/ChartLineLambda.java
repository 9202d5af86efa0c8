package com.valdelor.book.pkg.ui.book.record;

import com.valdelor.panda.shared.helper.ResolvedBookPalette;

import kotlin.jvm.functions.Function1;

import viewchart.LineComponent;

public final class ChartLineLambda implements Function1 {
    public final int kind;

    public final ResolvedBookPalette helper;

    public ChartLineLambda(ResolvedBookPalette helper, int kind) {
        this.kind = kind;
        this.helper = helper;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both branches build the same LineComponent. progressColor is read from the palette each
        // time invoke runs, not when the lambda is constructed. obj is ignored.
        switch(kind) {
            case 0:
                return new LineComponent(new com.patrykandpatrick.vico.views.common.i_2(helper.progressColor, null), null, null, 0.0F, 62);

            default:
                return new LineComponent(new com.patrykandpatrick.vico.views.common.i_2(helper.progressColor, null), null, null, 0.0F, 62);
        }
    }
}
