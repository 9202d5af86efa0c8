/*
 * Material 3 keeps DefaultTextStyle and TypeScaleTokens internal, and these file-wide
 * INVISIBLE_MEMBER and INVISIBLE_REFERENCE suppressions are what let this module reference them;
 * without the annotation the file stops compiling. Each value is read from the tokens when the
 * object is first used. The sizes therefore follow whichever Material 3 library the app links, and
 * they change with it without any edit here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.valdelor.book.pkg.app

import androidx.compose.material3.tokens.DefaultTextStyle
import androidx.compose.material3.tokens.TypeScaleTokens

/** The style each of AppTextStyles' entries copies: Material 3's default text style. */
internal val baseTextStyle = DefaultTextStyle

/**
 * The type scale AppTextStyles reads: Material 3's TypeScaleTokens (DimenTokens.java holds the same
 * values in the same order), under the names AppTextStyles uses. appBarTitle and appBarSubtitle are
 * the body large and body medium rows, as in DimenTokens; Sp is the size, Style the weight, Spacing
 * the tracking and Dp the line height.
 */
object AppTypeScale {
    /**
     * Each row makes four reads from one token group in a fixed order: size, weight, tracking and
     * line height. AppTextStyles reads these names, so renaming a val here means renaming its read
     * there.
     */
    val appBarTitleSp = TypeScaleTokens.BodyLargeSize
    val appBarTitleStyle = TypeScaleTokens.BodyLargeWeight
    val appBarTitleSpacing = TypeScaleTokens.BodyLargeTracking
    /**
     * The line height token is a text unit in sp, as tracking is, so the Dp suffix names the row's
     * slot and not the unit.
     */
    val appBarTitleDp = TypeScaleTokens.BodyLargeLineHeight

    val appBarSubtitleSp = TypeScaleTokens.BodyMediumSize
    val appBarSubtitleStyle = TypeScaleTokens.BodyMediumWeight
    val appBarSubtitleSpacing = TypeScaleTokens.BodyMediumTracking
    val appBarSubtitleDp = TypeScaleTokens.BodyMediumLineHeight

    /**
     * Only the small body row keeps a body name; the large and medium body rows are reachable only
     * under their app bar names above.
     */
    val bodySmallSp = TypeScaleTokens.BodySmallSize
    val bodySmallStyle = TypeScaleTokens.BodySmallWeight
    val bodySmallSpacing = TypeScaleTokens.BodySmallTracking
    val bodySmallDp = TypeScaleTokens.BodySmallLineHeight

    /**
     * From here on, each group mirrors one token group under the token's own name (display,
     * headline, label and title), each in large, medium, small order.
     */
    val displayLargeSp = TypeScaleTokens.DisplayLargeSize
    val displayLargeStyle = TypeScaleTokens.DisplayLargeWeight
    val displayLargeSpacing = TypeScaleTokens.DisplayLargeTracking
    val displayLargeDp = TypeScaleTokens.DisplayLargeLineHeight

    val displayMediumSp = TypeScaleTokens.DisplayMediumSize
    val displayMediumStyle = TypeScaleTokens.DisplayMediumWeight
    val displayMediumSpacing = TypeScaleTokens.DisplayMediumTracking
    val displayMediumDp = TypeScaleTokens.DisplayMediumLineHeight

    val displaySmallSp = TypeScaleTokens.DisplaySmallSize
    val displaySmallStyle = TypeScaleTokens.DisplaySmallWeight
    val displaySmallSpacing = TypeScaleTokens.DisplaySmallTracking
    val displaySmallDp = TypeScaleTokens.DisplaySmallLineHeight

    val headlineLargeSp = TypeScaleTokens.HeadlineLargeSize
    val headlineLargeStyle = TypeScaleTokens.HeadlineLargeWeight
    val headlineLargeSpacing = TypeScaleTokens.HeadlineLargeTracking
    val headlineLargeDp = TypeScaleTokens.HeadlineLargeLineHeight

    val headlineMediumSp = TypeScaleTokens.HeadlineMediumSize
    val headlineMediumStyle = TypeScaleTokens.HeadlineMediumWeight
    val headlineMediumSpacing = TypeScaleTokens.HeadlineMediumTracking
    val headlineMediumDp = TypeScaleTokens.HeadlineMediumLineHeight

    val headlineSmallSp = TypeScaleTokens.HeadlineSmallSize
    val headlineSmallStyle = TypeScaleTokens.HeadlineSmallWeight
    val headlineSmallSpacing = TypeScaleTokens.HeadlineSmallTracking
    val headlineSmallDp = TypeScaleTokens.HeadlineSmallLineHeight

    val labelLargeSp = TypeScaleTokens.LabelLargeSize
    val labelLargeStyle = TypeScaleTokens.LabelLargeWeight
    val labelLargeSpacing = TypeScaleTokens.LabelLargeTracking
    val labelLargeDp = TypeScaleTokens.LabelLargeLineHeight

    val labelMediumSp = TypeScaleTokens.LabelMediumSize
    val labelMediumStyle = TypeScaleTokens.LabelMediumWeight
    val labelMediumSpacing = TypeScaleTokens.LabelMediumTracking
    val labelMediumDp = TypeScaleTokens.LabelMediumLineHeight

    val labelSmallSp = TypeScaleTokens.LabelSmallSize
    val labelSmallStyle = TypeScaleTokens.LabelSmallWeight
    val labelSmallSpacing = TypeScaleTokens.LabelSmallTracking
    val labelSmallDp = TypeScaleTokens.LabelSmallLineHeight

    val titleLargeSp = TypeScaleTokens.TitleLargeSize
    val titleLargeStyle = TypeScaleTokens.TitleLargeWeight
    val titleLargeSpacing = TypeScaleTokens.TitleLargeTracking
    val titleLargeDp = TypeScaleTokens.TitleLargeLineHeight

    val titleMediumSp = TypeScaleTokens.TitleMediumSize
    val titleMediumStyle = TypeScaleTokens.TitleMediumWeight
    val titleMediumSpacing = TypeScaleTokens.TitleMediumTracking
    val titleMediumDp = TypeScaleTokens.TitleMediumLineHeight

    /**
     * This is the last row; a row added after it needs all four values, as each row above has, to
     * keep to the pattern AppTextStyles reads.
     */
    val titleSmallSp = TypeScaleTokens.TitleSmallSize
    val titleSmallStyle = TypeScaleTokens.TitleSmallWeight
    val titleSmallSpacing = TypeScaleTokens.TitleSmallTracking
    val titleSmallDp = TypeScaleTokens.TitleSmallLineHeight
}
