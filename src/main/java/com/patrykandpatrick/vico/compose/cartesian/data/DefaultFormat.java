/*
 * Singleton whose static helper builds a new DecimalValueFormatter on every call, and
 * ValueFormatter.DEFAULT points to it.
 */
package com.patrykandpatrick.vico.compose.cartesian.data;

public final class DefaultFormat {
    public static final DefaultFormat INSTANCE = new DefaultFormat();

    private DefaultFormat() {
    }

    public static DecimalValueFormatter $defaultFormat(DefaultFormat defaultFormat) {
        // Dereferences the argument so that a null one fails with NullPointerException.
        defaultFormat.getClass();
        return new DecimalValueFormatter(".", "", "", "");
    }
}
