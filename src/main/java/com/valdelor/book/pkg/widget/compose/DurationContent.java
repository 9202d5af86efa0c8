/*
 * Composable callback that draws one of two duration views, depending on which constructor built
 * it. A list drives CalendarMonthView, and a WidgetReadDurationInfo drives ReadDurationSummary.
 * Both get the stored modifier, the millisecond value and the adjusted flags.
 */
package com.valdelor.book.pkg.widget.compose;

import androidx.compose.runtime.o_2;
import androidx.compose.runtime.u_2;
import androidx.compose.ui.t_2;

import com.valdelor.panda.shared.domain.widget.WidgetReadDurationInfo;

import java.util.List;

import app.func.n_2;

import wj.y_2;

public final class DurationContent implements n_2 {
    /**
     * Fixed by the constructor: the List constructor sets 0 and the WidgetReadDurationInfo
     * constructor sets 1.
     */
    public final int kind;
    public final long durationMillis;
    /**
     * Holds a List when kind is 0 and a WidgetReadDurationInfo otherwise. Each branch's cast
     * relies on this pairing.
     */
    public final Object content;
    public final t_2 modifier;
    public final int changedBits;

    public DurationContent(long durationMillis, List list, t_2 modifier, int changedBits) {
        this.kind = 0;
        this.durationMillis = durationMillis;
        this.content = list;
        this.modifier = modifier;
        this.changedBits = changedBits;
    }

    public DurationContent(WidgetReadDurationInfo widgetReadDurationInfo, t_2 modifier, long durationMillis, int changedBits) {
        this.kind = 1;
        this.content = widgetReadDurationInfo;
        this.modifier = modifier;
        this.durationMillis = durationMillis;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int kind = this.kind;
        switch (kind) {
            case 0: {
                List list = (List) this.content;
                o_2 composer = (o_2) composerObject;
                // Bit 0 is ORed into changedBits before the call. For example, 6 becomes 7, and 7
                // stays 7.
                int changed = u_2.K(this.changedBits | 1);
                // The argument order is durationMillis, list, modifier, then the composer and
                // flags.
                WidgetComposeKt.CalendarMonthView(this.durationMillis, list, this.modifier, composer, changed);
                return y_2.a;
            }
            default: {
                WidgetReadDurationInfo widgetReadDurationInfo = (WidgetReadDurationInfo) this.content;
                o_2 composer = (o_2) composerObject;
                int changed = u_2.K(this.changedBits | 1);
                // The argument order here differs from the calendar call: info, modifier,
                // durationMillis, then the composer and flags.
                WidgetComposeKt.ReadDurationSummary(widgetReadDurationInfo, this.modifier, this.durationMillis, composer, changed);
                return y_2.a;
            }
        }
    }
}
