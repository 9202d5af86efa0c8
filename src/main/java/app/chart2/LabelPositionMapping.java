/*
 * Builds a table once, at class load, from LabelPosition ordinals to the case numbers 1 to 5, so a
 * switch on a label position can use fixed int cases.
 */
package app.chart2;

import com.patrykandpatrick.vico.compose.cartesian.marker.DefaultCartesianMarker$LabelPosition;

public abstract class LabelPositionMapping {

    // Maps each label position's ordinal to its switch case number.
    public static final int[] $SwitchMap$com$patrykandpatrick$vico$compose$cartesian$marker$DefaultCartesianMarker$LabelPosition;

    static {
        // The array is sized from the current enum, so every ordinal indexes in range; slots left
        // unset stay 0, which no case number uses.
        int[] map = new int[DefaultCartesianMarker$LabelPosition.values().length];
        // Each entry sits in its own try, so a constant missing at run time leaves only its slot
        // at 0 instead of failing class loading.
        try {
            map[DefaultCartesianMarker$LabelPosition.Top.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[DefaultCartesianMarker$LabelPosition.Bottom.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[DefaultCartesianMarker$LabelPosition.AroundPoint.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[DefaultCartesianMarker$LabelPosition.AbovePoint.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[DefaultCartesianMarker$LabelPosition.BelowPoint.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$patrykandpatrick$vico$compose$cartesian$marker$DefaultCartesianMarker$LabelPosition = map;
    }
}
