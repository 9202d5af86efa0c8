/*
 * Computes one shared TextStyle at class load by passing TextStyle.defaultStyle to create together
 * with a ColorValue built from DimensDefaults.DEFAULT.
 */
package com.valdelor.book.pkg.app;

import text.TextStyle;

import style.ColorValue;
import style.DimensDefaults;
import style.SizeHolder;

public abstract class DefaultTextStyle {

    public static final TextStyle defaultTextStyle;

    static {
        Object unspecified = ColorValue.Unspecified;
        // Reading each Companion field initializes that class before its values are used; the
        // getClass results are discarded.
        DimensDefaults.Companion.getClass();
        float f = DimensDefaults.DEFAULT;
        SizeHolder.Companion.getClass();
        ColorValue black = new ColorValue(f);
        TextStyle.Companion.getClass();
        TextStyle textStyle = TextStyle.defaultStyle;

        defaultTextStyle = TextStyle.create(textStyle, 0L, 0L, null, null, 0L, 0,
                0L, null, black, 15728639);
    }
}
