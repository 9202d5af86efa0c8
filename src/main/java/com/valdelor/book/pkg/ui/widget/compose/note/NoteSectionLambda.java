/*
 * Re-invokes one of three composables as a (Composer, Integer) function using a stored modifier,
 * list and int. Variant 0 draws NoteContentView.NoteImageStrip, variants 1 and 2 both draw
 * WidgetComposeKt.MonthBarChart, and any other variant draws NoteItemRowKt.NoteItemRow. The int
 * serves as a changed mask in the first three branches and as a plain value in the last.
 */
package com.valdelor.book.pkg.ui.widget.compose.note;

import androidx.compose.runtime.o_2;
import androidx.compose.runtime.u_2;
import androidx.compose.ui.t_2;

import com.valdelor.book.pkg.widget.compose.WidgetComposeKt;

import java.util.List;

import app.func.Function2;

import rows.NoteItemRowKt;

import core.Unit;

public final class NoteSectionLambda implements Function2 {
    public final int variant;
    public final t_2 modifier;
    public final List items;
    /**
     * A changed mask for the strip and chart branches, but a plain argument for NoteItemRow.
     */
    public final int changedOrValue;

    // The last argument is not stored; this constructor always selects the item-row variant.
    public NoteSectionLambda(t_2 modifier, List items, int changedOrValue, int ignored) {
        this.variant = 3;
        this.modifier = modifier;
        this.items = items;
        this.changedOrValue = changedOrValue;
    }

    /**
     * The caller picks the variant here; a value of 3 or more behaves like the other constructor.
     */
    public NoteSectionLambda(List items, t_2 modifier, int changedOrValue, int variant) {
        this.variant = variant;
        this.items = items;
        this.modifier = modifier;
        this.changedOrValue = changedOrValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        o_2 composer = (o_2) obj;
        ((Integer) obj2).getClass();
        switch (variant) {
            case 0:
                // The mask with its lowest bit set comes first and the modifier and list come
                // last, the reverse of NoteItemRow's order below.
                NoteContentView.NoteImageStrip(u_2.K(changedOrValue | 1), composer, modifier, items);
                return Unit.INSTANCE;
            case 1:
                WidgetComposeKt.MonthBarChart(u_2.K(changedOrValue | 1), composer, modifier, items);
                return Unit.INSTANCE;
            case 2:
                WidgetComposeKt.MonthBarChart(u_2.K(changedOrValue | 1), composer, modifier, items);
                return Unit.INSTANCE;
            default:
                // Because changedOrValue is spent as an argument, this branch passes a fixed mask
                // instead of a stored one.
                NoteItemRowKt.NoteItemRow(modifier, items, changedOrValue, composer, u_2.K(385));
                return Unit.INSTANCE;
        }
    }
}
