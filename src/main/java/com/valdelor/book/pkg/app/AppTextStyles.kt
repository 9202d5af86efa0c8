/*
 * Builds the app's fifteen Compose text styles once, as properties of a singleton object, each
 * copied from baseTextStyle with its size, weight, letter spacing and line height taken from
 * AppTypeScale. The font family comes from createFontFamily, which reads
 * AppFontInterceptor.TypefaceHolder at the moment the object is first initialised. Kotlin
 * initialises all these properties together on first access to the object. So a typeface must
 * already be in the holder before any style is read; one set later never reaches these styles,
 * which keep whatever family they got.
 */
package com.valdelor.book.pkg.app

import com.valdelor.book.pkg.base.AppFontInterceptor
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontFamily

/**
 * Properties are initialised top to bottom in declaration order on first access, so each style
 * calls createFontFamily exactly once and keeps that result afterwards.
 */
object AppTextStyles {
    // Uses the custom typeface when one is set, otherwise the default font family
    fun createFontFamily(): FontFamily
    {
        // A null holder means no custom typeface is available, so every style falls back to the
        // platform default family instead of failing.
        if (AppFontInterceptor.TypefaceHolder.typeface == null) {
            return FontFamily.Default
        }
        // The holder is read a second time here, and the !! relies on nothing clearing it between
        // the check above and this read.
        val typeface = AppFontInterceptor.TypefaceHolder.typeface!!
        return FontFamily(typeface)
    }

    /**
     * All fifteen styles copy baseTextStyle and differ only in the AppTypeScale size, weight,
     * spacing and line height. Each one calls createFontFamily separately, so with a typeface set
     * each style gets its own FontFamily instance.
     */
    val bodyLarge = baseTextStyle.copy(
        fontFamily =createFontFamily(),
        fontSize = AppTypeScale.appBarTitleSp,
        fontWeight = AppTypeScale.appBarTitleStyle,
        letterSpacing = AppTypeScale.appBarTitleSpacing,
        lineHeight = AppTypeScale.appBarTitleDp,
        platformStyle = PlatformTextStyle()
    )

    /**
     * Any TextStyle field not passed to copy, such as color, keeps the value from baseTextStyle;
     * only the listed fields are replaced.
     */
    val bodyMedium = baseTextStyle.copy(
        fontFamily =createFontFamily(),
        fontSize = AppTypeScale.appBarSubtitleSp,
        fontWeight = AppTypeScale.appBarSubtitleStyle,
        letterSpacing = AppTypeScale.appBarSubtitleSpacing,
        lineHeight = AppTypeScale.appBarSubtitleDp,
        platformStyle = PlatformTextStyle()
    )

    val bodySmall = baseTextStyle.copy(
        fontFamily =createFontFamily(),
        fontSize = AppTypeScale.bodySmallSp,
        fontWeight = AppTypeScale.bodySmallStyle,
        letterSpacing = AppTypeScale.bodySmallSpacing,
        lineHeight = AppTypeScale.bodySmallDp,
        platformStyle = PlatformTextStyle()
    )

    /**
     * Display, headline, title and label each come as Large, Medium and Small variants, each
     * reading the AppTypeScale entries that share its name.
     */
    val displayLarge = baseTextStyle.copy(
        fontFamily =createFontFamily(),
        fontSize = AppTypeScale.displayLargeSp,
        fontWeight = AppTypeScale.displayLargeStyle,
        letterSpacing = AppTypeScale.displayLargeSpacing,
        lineHeight = AppTypeScale.displayLargeDp,
        platformStyle = PlatformTextStyle()
    )

    val displayMedium = baseTextStyle.copy(
        fontFamily =createFontFamily(),
        fontSize = AppTypeScale.displayMediumSp,
        fontWeight = AppTypeScale.displayMediumStyle,
        letterSpacing = AppTypeScale.displayMediumSpacing,
        lineHeight = AppTypeScale.displayMediumDp,
        platformStyle = PlatformTextStyle()
    )

    val displaySmall = baseTextStyle.copy(
        fontFamily =createFontFamily(),
        fontSize = AppTypeScale.displaySmallSp,
        fontWeight = AppTypeScale.displaySmallStyle,
        letterSpacing = AppTypeScale.displaySmallSpacing,
        lineHeight = AppTypeScale.displaySmallDp,
        platformStyle = PlatformTextStyle()
    )

    val headlineLarge = baseTextStyle.copy(
        fontFamily =createFontFamily(),
        fontSize = AppTypeScale.headlineLargeSp,
        fontWeight = AppTypeScale.headlineLargeStyle,
        letterSpacing = AppTypeScale.headlineLargeSpacing,
        lineHeight = AppTypeScale.headlineLargeDp,
        platformStyle = PlatformTextStyle()
    )

    val headlineMedium = baseTextStyle.copy(
        fontFamily =createFontFamily(),
        fontSize = AppTypeScale.headlineMediumSp,
        fontWeight = AppTypeScale.headlineMediumStyle,
        letterSpacing = AppTypeScale.headlineMediumSpacing,
        lineHeight = AppTypeScale.headlineMediumDp,
        platformStyle = PlatformTextStyle()
    )

    val headlineSmall = baseTextStyle.copy(
        fontFamily =createFontFamily(),
        fontSize = AppTypeScale.headlineSmallSp,
        fontWeight = AppTypeScale.headlineSmallStyle,
        letterSpacing = AppTypeScale.headlineSmallSpacing,
        lineHeight = AppTypeScale.headlineSmallDp,
        platformStyle = PlatformTextStyle()
    )

    /**
     * Every style passes a fresh PlatformTextStyle() with no arguments, so any platform setting on
     * baseTextStyle is replaced by that constructor's defaults.
     */
    val titleLarge = baseTextStyle.copy(
        fontFamily =createFontFamily(),
        fontSize = AppTypeScale.titleLargeSp,
        fontWeight = AppTypeScale.titleLargeStyle,
        letterSpacing = AppTypeScale.titleLargeSpacing,
        lineHeight = AppTypeScale.titleLargeDp,
        platformStyle = PlatformTextStyle()
    )

    val titleMedium = baseTextStyle.copy(
        fontFamily =createFontFamily(),
        fontSize = AppTypeScale.titleMediumSp,
        fontWeight = AppTypeScale.titleMediumStyle,
        letterSpacing = AppTypeScale.titleMediumSpacing,
        lineHeight = AppTypeScale.titleMediumDp,
        platformStyle = PlatformTextStyle()
    )

    val titleSmall = baseTextStyle.copy(
        fontFamily =createFontFamily(),
        fontSize = AppTypeScale.titleSmallSp,
        fontWeight = AppTypeScale.titleSmallStyle,
        letterSpacing = AppTypeScale.titleSmallSpacing,
        lineHeight = AppTypeScale.titleSmallDp,
        platformStyle = PlatformTextStyle()
    )

    val labelLarge = baseTextStyle.copy(
        fontFamily =createFontFamily(),
        fontSize = AppTypeScale.labelLargeSp,
        fontWeight = AppTypeScale.labelLargeStyle,
        letterSpacing = AppTypeScale.labelLargeSpacing,
        lineHeight = AppTypeScale.labelLargeDp,
        platformStyle = PlatformTextStyle()
    )

    val labelMedium = baseTextStyle.copy(
        fontFamily =createFontFamily(),
        fontSize = AppTypeScale.labelMediumSp,
        fontWeight = AppTypeScale.labelMediumStyle,
        letterSpacing = AppTypeScale.labelMediumSpacing,
        lineHeight = AppTypeScale.labelMediumDp,
        platformStyle = PlatformTextStyle()
    )

    /**
     * labelSmall is the last property initialised, so its call makes the fifteenth read of the
     * typeface holder during object setup.
     */
    val labelSmall = baseTextStyle.copy(
        fontFamily =createFontFamily(),
        fontSize = AppTypeScale.labelSmallSp,
        fontWeight = AppTypeScale.labelSmallStyle,
        letterSpacing = AppTypeScale.labelSmallSpacing,
        lineHeight = AppTypeScale.labelSmallDp,
        platformStyle = PlatformTextStyle()
    )
}
