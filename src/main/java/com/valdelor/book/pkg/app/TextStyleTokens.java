/*
 * Exposes two TypeStyle constants copied from TypeStyle.PRIMARY and TypeStyle.SECONDARY when the
 * class initializes; DimenTokens derives every one of its styles from these two.
 */
package com.valdelor.book.pkg.app;

import fonts.FontFamilies;
import fonts.TypeDefaults;
import fonts.TypeStyle;

public final class TextStyleTokens {
    public static final TextStyleTokens INSTANCE = new TextStyleTokens();
    public static final TypeStyle primaryTextStyle;
    public static final TypeStyle secondaryTextStyle;

    static {
        TypeDefaults.defaultFamily.getClass();
        FontFamilies defaultFamily = TypeDefaults.defaultFamily;
        TypeStyle.Companion.getClass();
        primaryTextStyle = TypeStyle.PRIMARY;
        secondaryTextStyle = TypeStyle.SECONDARY;
    }

    private TextStyleTokens() {
    }
}
