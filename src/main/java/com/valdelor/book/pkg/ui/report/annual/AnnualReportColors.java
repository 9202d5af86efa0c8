package com.valdelor.book.pkg.ui.report.annual;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.y0_2;

import java.util.List;

import kotlin.collections.w_2;

/**
 * Annual Report color palette.
 */
public final class AnnualReportColors {
    /**
     * The one shared instance. Every color is a static field assigned once when the class loads,
     * so the instance holds no state.
     */
    public static final AnnualReportColors INSTANCE = new AnnualReportColors();

    public static final long primaryColor = y0_2.e(4294111991L);

    /**
     * This and the other non-initialized color fields are set in the static block below. They
     * cannot be reassigned after class load.
     */
    public static final long accentColor;

    public static final long surfaceColor;

    public static final List gradientColors;

    public static final long textColor;

    public static final long subtextColor;

    // Private constructor to prevent instantiation
    private AnnualReportColors() {
    }

    static {
        y0_2.e(4294967295L);
        accentColor = y0_2.e(4278221567L);
        surfaceColor = y0_2.e(4278211029L);
        // Three colors in a fixed order. The list is built once and shared by every reader.
        gradientColors = w_2.i(new Color(y0_2.e(4284907242L)), new Color(y0_2.e(4285942690L)), new Color(y0_2.e(4293956603L)));
        y0_2.e(4294967295L);
        textColor = y0_2.e(4280098079L);
        subtextColor = y0_2.e(4287532691L);
        y0_2.e(4294916912L);
        y0_2.e(4281648985L);
        y0_2.e(4294939904L);
    }
}
