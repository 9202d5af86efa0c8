/*
 * Supplies chart line components: each invoke ignores its Integer argument and builds a fresh
 * LineComponent filled with the palette's progress color. Both kind branches build the same
 * component.
 */
package com.valdelor.book.pkg.ui.book.record;

import com.valdelor.panda.shared.helper.ResolvedBookPalette;

import kotlin.jvm.functions.Function1;

import com.patrykandpatrick.vico.views.common.Fill;
import com.patrykandpatrick.vico.views.common.Insets;
import com.patrykandpatrick.vico.views.common.shape.Shape;
import com.patrykandpatrick.vico.views.common.component.Component;
import com.patrykandpatrick.vico.views.common.component.LineComponent;

public final class ChartLineLambda implements Function1<Integer, Component> {
    public final int kind;

    public final ResolvedBookPalette helper;

    public ChartLineLambda(ResolvedBookPalette helper, int kind) {
        this.kind = kind;
        this.helper = helper;
    }

    @Override
    public final Component invoke(Integer obj) {
        switch(kind) {
            case 0:
                // The palette color is read on every call rather than at construction, so
                // components built later pick up the palette's current progress color. The
                // remaining arguments are fixed: 1.0F, a rectangle shape, zero insets, a
                // transparent fill, 0.0F and null.
                return new LineComponent(new Fill(helper.getProgressColor()), 1.0F, Shape.Companion.getRectangle(), Insets.Companion.getZero(), Fill.Companion.getTransparent(), 0.0F, null);

            default:
                return new LineComponent(new Fill(helper.getProgressColor()), 1.0F, Shape.Companion.getRectangle(), Insets.Companion.getZero(), Fill.Companion.getTransparent(), 0.0F, null);
        }
    }
}
