/*
 * Builds three int lookup tables once, at class load. Each table turns an enum ordinal into a
 * fixed case number of 1, 2 or 3 for switch statements. The enums are the chart horizontal
 * position, the chart vertical position and Android's text layout alignment. Each table is sized
 * to its enum's value count, so any ordinal without a mapping stays 0. Every entry is written in
 * its own try block that catches NoSuchFieldError. A constant that is missing at run time
 * therefore leaves only its own entry at 0 and the rest of the table intact.
 */
package app.chart4;

import android.text.Layout;

import com.patrykandpatrick.vico.views.common.Position;

public abstract class ChartAlignmentMap {
    public static final int[] $SwitchMap$com$patrykandpatrick$vico$views$common$Position$Horizontal;
    public static final int[] $SwitchMap$com$patrykandpatrick$vico$views$common$Position$Vertical;
    public static final int[] $SwitchMap$android$text$Layout$Alignment;

    static {
        int[] horizontal = new int[Position.Horizontal.values().length];
        try {
            // Worked case: if Start had ordinal 2, horizontal[2] becomes 1, and a switch on
            // horizontal[pos.ordinal()] takes case 1.
            horizontal[Position.Horizontal.Start.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            horizontal[Position.Horizontal.End.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            horizontal[Position.Horizontal.Center.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$patrykandpatrick$vico$views$common$Position$Horizontal = horizontal;
        // Vertical gets the same numbering scheme: Top is 1, Bottom is 2 and Center is 3.
        int[] vertical = new int[Position.Vertical.values().length];
        try {
            vertical[Position.Vertical.Top.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            vertical[Position.Vertical.Bottom.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            vertical[Position.Vertical.Center.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$patrykandpatrick$vico$views$common$Position$Vertical = vertical;
        // ALIGN_NORMAL maps to 1, ALIGN_OPPOSITE to 2 and ALIGN_CENTER to 3; any further constant
        // the platform defines keeps 0.
        int[] alignment = new int[Layout.Alignment.values().length];
        try {
            alignment[Layout.Alignment.ALIGN_NORMAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            alignment[Layout.Alignment.ALIGN_OPPOSITE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            alignment[Layout.Alignment.ALIGN_CENTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$android$text$Layout$Alignment = alignment;
    }
}
