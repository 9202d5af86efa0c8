/*
 * Builds two lookup tables, one per enum, that map each constant's ordinal to a fixed case number
 * starting at 1. A switch elsewhere can then branch on Position$Vertical or
 * VerticalAxis$HorizontalLabelPosition by number. Both arrays are filled once in the static
 * initializer and read through the public fields.
 */
package app.chart;

import com.patrykandpatrick.vico.compose.cartesian.axis.VerticalAxis$HorizontalLabelPosition;
import com.patrykandpatrick.vico.compose.common.Position$Vertical;

public abstract class AxisSwitchMap {
    public static final int[] $SwitchMap$com$patrykandpatrick$vico$compose$common$Position$Vertical;
    public static final int[] $SwitchMap$com$patrykandpatrick$vico$compose$cartesian$axis$VerticalAxis$HorizontalLabelPosition;

    static {
        int[] iArr = new int[Position$Vertical.values().length];
        // Each store sits in its own try, so a constant missing at run time raises
        // NoSuchFieldError only for that slot. That slot stays 0 while the others still fill.
        try {
            iArr[Position$Vertical.Top.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[Position$Vertical.Center.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[Position$Vertical.Bottom.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$patrykandpatrick$vico$compose$common$Position$Vertical = iArr;
        int[] iArr2 = new int[VerticalAxis$HorizontalLabelPosition.values().length];
        try {
            iArr2[VerticalAxis$HorizontalLabelPosition.Outside.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[VerticalAxis$HorizontalLabelPosition.Inside.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$patrykandpatrick$vico$compose$cartesian$axis$VerticalAxis$HorizontalLabelPosition = iArr2;
    }
}
