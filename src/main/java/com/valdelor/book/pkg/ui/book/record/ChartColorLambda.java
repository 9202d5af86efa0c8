/*
 * Chart bar factory: invoke ignores its argument and returns a new BarComponent built from the
 * stored color. Both kind branches build the same component, so the result never depends on kind.
 */
package com.valdelor.book.pkg.ui.book.record;

import chart.BarComponent;

import kotlin.jvm.functions.Function1;

public final class ChartColorLambda implements Function1 {
    public final int kind;

    /**
     * The color is kept as a long and handed unchanged to each new component.
     */
    public final long color;

    public ChartColorLambda(long color, int kind) {
        this.kind = kind;
        this.color = color;
    }

    @Override
    public final Object invoke(Object p0) {
        switch(kind) {
            case 0:
                return new BarComponent(new com.patrykandpatrick.vico.compose.common.i_2(color, null));

            default:
                return new BarComponent(new com.patrykandpatrick.vico.compose.common.i_2(color, null));
        }
    }
}
