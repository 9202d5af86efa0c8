package com.valdelor.book.pkg.app

import com.valdelor.book.pkg.base.AppFontInterceptor
import com.valdelor.book.pkg.ui.settings.pages.ViewModelHolder
import g1.c0
import k1.g_2
import k1.v_2

/**
 * Every style below is built once, when this object is first accessed, so a typeface set in
 * AppFontInterceptor.TypefaceHolder after that does not change them.
 */
object AppFonts {
    // Uses the custom typeface when one is set, otherwise the default font family
    fun createFontFamily(): g_2
    {
        if (AppFontInterceptor.TypefaceHolder.typeface == null) {
            return g_2.b
        }
        // The holder is read again here; the !! throws NullPointerException if the typeface became
        // null after the check.
        val typeface = AppFontInterceptor.TypefaceHolder.typeface!!
        val viewModelHolder = ViewModelHolder(typeface, 10)
        return v_2(viewModelHolder)
    }

    /**
     * All fifteen styles copy baseTextStyle and differ only in the AppTypeScale size, weight,
     * spacing and line height. Each one calls createFontFamily separately, so with a typeface set
     * each style gets its own v_2 instance.
     */
    val textStyle1 = baseTextStyle.copy(
        fontFamily =createFontFamily(),
        fontSize = AppTypeScale.appBarTitleSp,
        fontWeight = AppTypeScale.appBarTitleStyle,
        letterSpacing = AppTypeScale.appBarTitleSpacing,
        lineHeight = AppTypeScale.appBarTitleDp,
        platformStyle = c0()
    )

    val textStyle2 = baseTextStyle.copy(
        fontFamily =createFontFamily(),
        fontSize = AppTypeScale.appBarSubtitleSp,
        fontWeight = AppTypeScale.appBarSubtitleStyle,
        letterSpacing = AppTypeScale.appBarSubtitleSpacing,
        lineHeight = AppTypeScale.appBarSubtitleDp,
        platformStyle = c0()
    )

    /**
     * The numbering does not follow the type scale order. Body large sits between the app bar
     * styles and the display styles.
     */
    val textStyle3 = baseTextStyle.copy(
        fontFamily =createFontFamily(),
        fontSize = AppTypeScale.bodyLargeSp,
        fontWeight = AppTypeScale.bodyLargeStyle,
        letterSpacing = AppTypeScale.bodyLargeSpacing,
        lineHeight = AppTypeScale.bodyLargeDp,
        platformStyle = c0()
    )

    val textStyle4 = baseTextStyle.copy(
        fontFamily =createFontFamily(),
        fontSize = AppTypeScale.displayLargeSp,
        fontWeight = AppTypeScale.displayLargeStyle,
        letterSpacing = AppTypeScale.displayLargeSpacing,
        lineHeight = AppTypeScale.displayLargeDp,
        platformStyle = c0()
    )

    val textStyle5 = baseTextStyle.copy(
        fontFamily =createFontFamily(),
        fontSize = AppTypeScale.displayMediumSp,
        fontWeight = AppTypeScale.displayMediumStyle,
        letterSpacing = AppTypeScale.displayMediumSpacing,
        lineHeight = AppTypeScale.displayMediumDp,
        platformStyle = c0()
    )

    val textStyle6 = baseTextStyle.copy(
        fontFamily =createFontFamily(),
        fontSize = AppTypeScale.displaySmallSp,
        fontWeight = AppTypeScale.displaySmallStyle,
        letterSpacing = AppTypeScale.displaySmallSpacing,
        lineHeight = AppTypeScale.displaySmallDp,
        platformStyle = c0()
    )

    val textStyle7 = baseTextStyle.copy(
        fontFamily =createFontFamily(),
        fontSize = AppTypeScale.headlineLargeSp,
        fontWeight = AppTypeScale.headlineLargeStyle,
        letterSpacing = AppTypeScale.headlineLargeSpacing,
        lineHeight = AppTypeScale.headlineLargeDp,
        platformStyle = c0()
    )

    val textStyle8 = baseTextStyle.copy(
        fontFamily =createFontFamily(),
        fontSize = AppTypeScale.headlineMediumSp,
        fontWeight = AppTypeScale.headlineMediumStyle,
        letterSpacing = AppTypeScale.headlineMediumSpacing,
        lineHeight = AppTypeScale.headlineMediumDp,
        platformStyle = c0()
    )

    val textStyle9 = baseTextStyle.copy(
        fontFamily =createFontFamily(),
        fontSize = AppTypeScale.headlineSmallSp,
        fontWeight = AppTypeScale.headlineSmallStyle,
        letterSpacing = AppTypeScale.headlineSmallSpacing,
        lineHeight = AppTypeScale.headlineSmallDp,
        platformStyle = c0()
    )

    val textStyle10 = baseTextStyle.copy(
        fontFamily =createFontFamily(),
        fontSize = AppTypeScale.titleLargeSp,
        fontWeight = AppTypeScale.titleLargeStyle,
        letterSpacing = AppTypeScale.titleLargeSpacing,
        lineHeight = AppTypeScale.titleLargeDp,
        platformStyle = c0()
    )

    val textStyle11 = baseTextStyle.copy(
        fontFamily =createFontFamily(),
        fontSize = AppTypeScale.titleMediumSp,
        fontWeight = AppTypeScale.titleMediumStyle,
        letterSpacing = AppTypeScale.titleMediumSpacing,
        lineHeight = AppTypeScale.titleMediumDp,
        platformStyle = c0()
    )

    val textStyle12 = baseTextStyle.copy(
        fontFamily =createFontFamily(),
        fontSize = AppTypeScale.titleSmallSp,
        fontWeight = AppTypeScale.titleSmallStyle,
        letterSpacing = AppTypeScale.titleSmallSpacing,
        lineHeight = AppTypeScale.titleSmallDp,
        platformStyle = c0()
    )

    val textStyle13 = baseTextStyle.copy(
        fontFamily =createFontFamily(),
        fontSize = AppTypeScale.labelLargeSp,
        fontWeight = AppTypeScale.labelLargeStyle,
        letterSpacing = AppTypeScale.labelLargeSpacing,
        lineHeight = AppTypeScale.labelLargeDp,
        platformStyle = c0()
    )

    val textStyle14 = baseTextStyle.copy(
        fontFamily =createFontFamily(),
        fontSize = AppTypeScale.labelMediumSp,
        fontWeight = AppTypeScale.labelMediumStyle,
        letterSpacing = AppTypeScale.labelMediumSpacing,
        lineHeight = AppTypeScale.labelMediumDp,
        platformStyle = c0()
    )

    val textStyle15 = baseTextStyle.copy(
        fontFamily =createFontFamily(),
        fontSize = AppTypeScale.labelSmallSp,
        fontWeight = AppTypeScale.labelSmallStyle,
        letterSpacing = AppTypeScale.labelSmallSpacing,
        lineHeight = AppTypeScale.labelSmallDp,
        platformStyle = c0()
    )
}
