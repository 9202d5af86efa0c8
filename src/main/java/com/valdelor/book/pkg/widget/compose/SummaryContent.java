/*
 * Composable callback that draws a titled stat with a long value. Kind 0 draws ReadingStatItem,
 * and every other kind draws SummaryLabel. Each kind casts the stored modifier to the type that
 * its target expects.
 */
package com.valdelor.book.pkg.widget.compose;

import androidx.compose.runtime.o_2;
import androidx.compose.runtime.u_2;
import androidx.compose.ui.t_2;
import androidx.glance.q_2;

import com.valdelor.book.pkg.widget.summary.SummaryWidgetComposables;

import app.func.n_2;

import wj.y_2;

public final class SummaryContent implements n_2 {
    public final int kind;
    public final String title;
    public final String subtitle;
    public final long value;
    /**
     * Stored as Object because kind 0 needs a t_2 and other kinds need a q_2. A mismatched pairing
     * throws ClassCastException.
     */
    public final Object modifier;

    public SummaryContent(String title, String subtitle, long value, Object modifier, int changed, int kind) {
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.value = value;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int kind = this.kind;
        switch (kind) {
            case 0: {
                t_2 modifier = (t_2) this.modifier;
                o_2 composer = (o_2) composerObject;
                // The value is built from the fixed 391, not from changedObject, so the caller's
                // flags are not forwarded.
                int changed = u_2.K(391);
                WidgetComposeKt.ReadingStatItem(this.title, this.subtitle, this.value, modifier, composer, changed);
                return y_2.a;
            }
            // Every kind except 0, for example 1, goes to SummaryLabel.
            default: {
                q_2 modifier = (q_2) this.modifier;
                o_2 composer = (o_2) composerObject;
                int changed = u_2.K(391);
                SummaryWidgetComposables.SummaryLabel(this.title, this.subtitle, this.value, modifier, composer, changed);
                return y_2.a;
            }
        }
    }
}
