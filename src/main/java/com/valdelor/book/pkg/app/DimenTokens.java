/*
 * Defines typography tokens as static constants computed once when the class initializes. Each of
 * the fifteen text roles gets three longs from GeneralUtilKt pack calls (line height, font size,
 * letter spacing) and a TypeStyle. The styles trace back to the two TextStyleTokens styles through
 * a chain in which each style field copies one assigned earlier in the static block, so the order
 * of assignments carries the chain. displayLarge is the one role whose spacing is rebuilt by hand,
 * by negating a packed value.
 */
package com.valdelor.book.pkg.app;

import fonts.TypeStyle;

import measure.UnitValues;

import app.helper.GeneralUtilKt;

public final class DimenTokens {
    /**
     * Created first in textual order, before the static block assigns any token, so the
     * constructor must not read the static fields.
     */
    public static final DimenTokens INSTANCE = new DimenTokens();
    /**
     * Every long token below is assigned a result of a GeneralUtilKt pack call in the static
     * block, never a raw literal.
     */
    public static final long appBarTitleLineHeight;
    public static final long appBarTitleFontSize;
    public static final long appBarTitleLetterSpacing;
    public static final TypeStyle appBarTitleStyle;
    public static final long appBarSubtitleLineHeight;
    public static final long appBarSubtitleFontSize;
    public static final long appBarSubtitleLetterSpacing;
    public static final TypeStyle appBarSubtitleStyle;
    public static final long labelMediumLineHeight;
    public static final long labelMediumFontSize;
    public static final long labelMediumLetterSpacing;
    public static final TypeStyle labelMediumStyle;
    public static final long displayLargeLineHeight;
    public static final long displayLargeFontSize;
    public static final long displayLargeLetterSpacing;
    public static final TypeStyle displayLargeStyle;
    public static final long displayMediumLineHeight;
    public static final long displayMediumFontSize;
    public static final long displayMediumLetterSpacing;
    public static final TypeStyle displayMediumStyle;
    public static final long displaySmallLineHeight;
    public static final long displaySmallFontSize;
    public static final long displaySmallLetterSpacing;
    public static final TypeStyle displaySmallStyle;
    public static final long headlineLargeLineHeight;
    public static final long headlineLargeFontSize;
    public static final long headlineLargeLetterSpacing;
    public static final TypeStyle headlineLargeStyle;
    public static final long headlineMediumLineHeight;
    public static final long headlineMediumFontSize;
    public static final long headlineMediumLetterSpacing;
    public static final TypeStyle headlineMediumStyle;
    public static final long headlineSmallLineHeight;
    public static final long headlineSmallFontSize;
    public static final long headlineSmallLetterSpacing;
    public static final TypeStyle headlineSmallStyle;
    public static final long captionLargeLineHeight;
    public static final long captionLargeFontSize;
    public static final long captionLargeLetterSpacing;
    public static final TypeStyle captionLargeStyle;
    public static final long captionMediumLineHeight;
    public static final long captionMediumFontSize;
    public static final long captionMediumLetterSpacing;
    public static final TypeStyle captionMediumStyle;
    public static final long captionSmallLineHeight;
    public static final long captionSmallFontSize;
    public static final long captionSmallLetterSpacing;
    public static final TypeStyle captionSmallStyle;
    public static final long titleLargeLineHeight;
    public static final long titleLargeFontSize;
    public static final long titleLargeLetterSpacing;
    public static final TypeStyle titleLargeStyle;
    public static final long titleMediumLineHeight;
    public static final long titleMediumFontSize;
    public static final long titleMediumLetterSpacing;
    public static final TypeStyle titleMediumStyle;
    public static final long titleSmallLineHeight;
    public static final long titleSmallFontSize;
    public static final long titleSmallLetterSpacing;
    public static final TypeStyle titleSmallStyle;

    static {
        TextStyleTokens textStyleTokens = TextStyleTokens.INSTANCE;
        // Referencing TextStyleTokens.INSTANCE initializes that class, so primaryTextStyle and
        // secondaryTextStyle already hold their values when the style fields copy them below.
        textStyleTokens.getClass();
        // Line heights and letter spacings are packed from doubles and font sizes from ints; for
        // the app bar title that is 24.0 and 0.5 against 16.
        appBarTitleLineHeight = GeneralUtilKt.packDouble(24.0);
        appBarTitleFontSize = GeneralUtilKt.packInt(16);
        appBarTitleLetterSpacing = GeneralUtilKt.packDouble(0.5);
        // Root of the secondary chain: appBarSubtitle, labelMedium, the three display roles, the
        // three headline roles and titleLarge all end up holding this same style object.
        appBarTitleStyle = TextStyleTokens.secondaryTextStyle;

        appBarSubtitleLineHeight = GeneralUtilKt.packDouble(20.0);
        appBarSubtitleFontSize = GeneralUtilKt.packInt(14);
        appBarSubtitleLetterSpacing = GeneralUtilKt.packDouble(0.2);
        // Each style field from here copies a field assigned just before it, so changing what a
        // root is assigned changes every role further down its chain.
        appBarSubtitleStyle = appBarTitleStyle;

        labelMediumLineHeight = GeneralUtilKt.packDouble(16.0);
        labelMediumFontSize = GeneralUtilKt.packInt(12);
        labelMediumLetterSpacing = GeneralUtilKt.packDouble(0.4);
        labelMediumStyle = appBarSubtitleStyle;

        displayLargeLineHeight = GeneralUtilKt.packDouble(64.0);
        displayLargeFontSize = GeneralUtilKt.packInt(57);
        // Negated letter spacing, keeping the unit type bits.
        long spacing = GeneralUtilKt.packDouble(0.2);
        // checkUnit runs on the packed value before its number is read back. The number passed to
        // pack is the negation of what UnitValues.getValue reads from spacing, and the second
        // argument keeps only bits 32 to 39 of spacing, selected by the mask 0xff00000000L.
        GeneralUtilKt.checkUnit(spacing);
        displayLargeLetterSpacing = GeneralUtilKt.pack(-UnitValues.getValue(spacing), spacing & 0xff00000000L);
        displayLargeStyle = labelMediumStyle;

        displayMediumLineHeight = GeneralUtilKt.packDouble(52.0);
        displayMediumFontSize = GeneralUtilKt.packInt(45);
        // Zero spacing still goes through packDouble, like every other spacing here, instead of
        // being written as a literal 0L.
        displayMediumLetterSpacing = GeneralUtilKt.packDouble(0.0);
        displayMediumStyle = displayLargeStyle;

        displaySmallLineHeight = GeneralUtilKt.packDouble(44.0);
        displaySmallFontSize = GeneralUtilKt.packInt(36);
        displaySmallLetterSpacing = GeneralUtilKt.packDouble(0.0);
        displaySmallStyle = displayMediumStyle;

        headlineLargeLineHeight = GeneralUtilKt.packDouble(40.0);
        headlineLargeFontSize = GeneralUtilKt.packInt(32);
        headlineLargeLetterSpacing = GeneralUtilKt.packDouble(0.0);
        headlineLargeStyle = displaySmallStyle;

        headlineMediumLineHeight = GeneralUtilKt.packDouble(36.0);
        headlineMediumFontSize = GeneralUtilKt.packInt(28);
        headlineMediumLetterSpacing = GeneralUtilKt.packDouble(0.0);
        headlineMediumStyle = headlineLargeStyle;

        headlineSmallLineHeight = GeneralUtilKt.packDouble(32.0);
        headlineSmallFontSize = GeneralUtilKt.packInt(24);
        headlineSmallLetterSpacing = GeneralUtilKt.packDouble(0.0);
        headlineSmallStyle = headlineMediumStyle;

        captionLargeLineHeight = GeneralUtilKt.packDouble(20.0);
        captionLargeFontSize = GeneralUtilKt.packInt(14);
        captionLargeLetterSpacing = GeneralUtilKt.packDouble(0.1);
        // Root of the primary chain: captionMedium, captionSmall, titleMedium and titleSmall all
        // resolve to primaryTextStyle through the fields below.
        captionLargeStyle = TextStyleTokens.primaryTextStyle;

        captionMediumLineHeight = GeneralUtilKt.packDouble(16.0);
        captionMediumFontSize = GeneralUtilKt.packInt(12);
        captionMediumLetterSpacing = GeneralUtilKt.packDouble(0.5);
        captionMediumStyle = captionLargeStyle;

        captionSmallLineHeight = GeneralUtilKt.packDouble(16.0);
        captionSmallFontSize = GeneralUtilKt.packInt(11);
        captionSmallLetterSpacing = GeneralUtilKt.packDouble(0.5);
        captionSmallStyle = captionMediumStyle;

        titleLargeLineHeight = GeneralUtilKt.packDouble(28.0);
        titleLargeFontSize = GeneralUtilKt.packInt(22);
        titleLargeLetterSpacing = GeneralUtilKt.packDouble(0.0);
        // titleLarge copies headlineSmallStyle and so gets the secondary style, unlike the other
        // two title roles.
        titleLargeStyle = headlineSmallStyle;

        titleMediumLineHeight = GeneralUtilKt.packDouble(24.0);
        titleMediumFontSize = GeneralUtilKt.packInt(16);
        titleMediumLetterSpacing = GeneralUtilKt.packDouble(0.2);
        // titleMedium takes captionSmallStyle, which links it, and titleSmall after it, to the
        // primary style rather than to titleLarge's.
        titleMediumStyle = captionSmallStyle;

        titleSmallLineHeight = GeneralUtilKt.packDouble(20.0);
        titleSmallFontSize = GeneralUtilKt.packInt(14);
        titleSmallLetterSpacing = GeneralUtilKt.packDouble(0.1);
        titleSmallStyle = titleMediumStyle;
    }

    /**
     * Private, so INSTANCE is the only instance the class creates.
     */
    private DimenTokens() {
    }
}
