/*
 * Defines the annual report's colour constants as packed Compose colour values of type long,
 * computed once when the class first loads: primaryColor at its declaration and the rest in the
 * static block. Callers read the static fields directly, and INSTANCE is the single object the
 * private constructor allows.
 */
package com.valdelor.book.pkg.ui.report.annual;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Annual Report color palette.
 */
public final class AnnualReportColors {
    public static final AnnualReportColors INSTANCE = new AnnualReportColors();

    /**
     * ColorKt.Color(long) reads its argument as an ARGB value, so each constant here is a packed
     * Color long; pass and compare it as a Color rather than as a plain number.
     */
    public static final long primaryColor = androidx.compose.ui.graphics.ColorKt.Color(4294111991L);

    public static final long accentColor;

    public static final long surfaceColor;

    public static final List gradientColors;

    public static final long textColor;

    public static final long subtextColor;

    /** The base colour of the report's reading heat map (its PRIMARY shades). */
    public static final long heatMapColor;

    // Private constructor to prevent instantiation
    private AnnualReportColors() {
    }

    static {
        androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        accentColor = androidx.compose.ui.graphics.ColorKt.Color(4278221567L);
        surfaceColor = androidx.compose.ui.graphics.ColorKt.Color(4278211029L);
        // Holds three colours in this order, each packed long wrapped by boxColor so that it can
        // sit in a List of objects; any caller that indexes the list depends on that order.
        gradientColors = CollectionsKt.listOf(compose.lowered.BoxedColorKt.boxColor(androidx.compose.ui.graphics.ColorKt.Color(4284907242L)), compose.lowered.BoxedColorKt.boxColor(androidx.compose.ui.graphics.ColorKt.Color(4285942690L)), compose.lowered.BoxedColorKt.boxColor(androidx.compose.ui.graphics.ColorKt.Color(4293956603L)));
        androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        textColor = androidx.compose.ui.graphics.ColorKt.Color(4280098079L);
        subtextColor = androidx.compose.ui.graphics.ColorKt.Color(4287532691L);
        androidx.compose.ui.graphics.ColorKt.Color(4294916912L);
        heatMapColor = androidx.compose.ui.graphics.ColorKt.Color(4281648985L);
        androidx.compose.ui.graphics.ColorKt.Color(4294939904L);
    }
}
