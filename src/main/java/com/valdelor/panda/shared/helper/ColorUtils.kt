/*
 * Builds a book's full screen palette of ARGB ints from its stored colours and any sampled cover
 * colours. resolvePalette asks pickSourceColor for a source, asks deriveColorScheme for a light
 * muted scheme around it, and checks that scheme's text contrast. If the contrast is too low, or
 * any step throws, it returns fallbackPalette's dark scheme with white text instead. The HSL
 * conversions, argb packing, alpha blending and contrast ratio are shared helpers that every step
 * relies on. The object keeps no mutable state.
 */
package com.valdelor.panda.shared.helper

import kotlin.math.abs
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.roundToInt

object ColorUtils {
    /**
     * Opaque colour used when neither input colour is usable; withFullAlpha also returns this
     * value for an input of 0.
     */
    private const val DEFAULT_BOOK_COLOR = 0xFF888E93.toInt()

    /**
     * With no secondary colour and no samples, the source is rawColor whenever its alpha byte is
     * nonzero, even if it fails the lightness and saturation test; otherwise it is
     * DEFAULT_BOOK_COLOR.
     */
    fun paletteForColor(rawColor: Int): ResolvedBookPalette {
        return resolvePalette(
            primarySourceColor = rawColor,
            secondarySourceColor = 0,
            colorSamples = emptyList(),
        )
    }

    fun resolvePalette(
        primarySourceColor: Int,
        secondarySourceColor: Int,
        colorSamples: List<BookColorSample>,
    ): ResolvedBookPalette {
        // The first usable stored colour, chosen without looking at samples, so legacyPrimaryColor
        // and any fallback palette never come from a cover sample.
        val fallbackColor = validColorOrNull(primarySourceColor)
            ?: validColorOrNull(secondarySourceColor)
            ?: DEFAULT_BOOK_COLOR
        // Any exception from selection or derivation is caught and becomes a fallback palette with
        // reason "exception" instead of reaching the caller.
        return runCatching {
            val selectedSource = pickSourceColor(
                primarySourceColor = primarySourceColor,
                secondarySourceColor = secondarySourceColor,
                colorSamples = colorSamples,
            )
            val derived = deriveColorScheme(selectedSource.sourceColor)
            // These are the same 4.5 and 3.0 targets that deriveColorScheme's loops aim for. Its
            // loops stop at fixed limits, so a result below them means the light scheme could not
            // reach them and is dropped.
            if (derived.primaryContrast < 4.5 || derived.secondaryContrast < 3.0) {
                return@runCatching fallbackPalette(
                    sourceColor = fallbackColor,
                    fallbackReason = "contrast",
                )
            }

            val backgroundHsl = rgbToHsl(derived.backgroundColor)
            val sourceHsl = rgbToHsl(derived.sourceColor)
            // Uses the same s < 0.08 cut as mutedNeutral in deriveColorScheme, so near-grey
            // sources get a neutral accent. Otherwise the source hue is kept, for example s = 0.5
            // gives saturation 0.12 + 0.275 = 0.395, at lightness 0.42.
            val selectedColor = if (sourceHsl.s < 0.08) {
                hslToArgb(ColorCoordinates(0.0, 0.0, 0.30))
            } else {
                hslToArgb(
                    ColorCoordinates(
                        sourceHsl.h,
                        (0.12 + sourceHsl.s * 0.55).coerceIn(0.20, 0.48),
                        0.42,
                    ),
                )
            }
            // Produces lighter, then background, then darker. For a background at l = 0.84 the
            // ends are 0.87 and 0.80. The clamps keep them inside 0.78..0.92.
            val gradientColors = listOf(
                hslToArgb(rgbToHsl(derived.backgroundColor).copy(l = (backgroundHsl.l + 0.03).coerceAtMost(0.92))),
                derived.backgroundColor,
                hslToArgb(rgbToHsl(derived.backgroundColor).copy(l = (backgroundHsl.l - 0.04).coerceAtLeast(0.78))),
            )

            // fallbackReason stays null on this path. progressTrackColor is the primary text
            // colour at alpha round(0.12 × 255) = 31.
            ResolvedBookPalette(
                sourceColor = derived.sourceColor,
                legacyPrimaryColor = fallbackColor,
                backgroundColor = derived.backgroundColor,
                topGradientColors = gradientColors,
                headerCardColor = derived.chipBackgroundColor,
                primaryTextColor = derived.primaryTextColor,
                secondaryTextColor = derived.secondaryTextColor,
                dividerColor = derived.dividerColor,
                accentColor = selectedColor,
                accentTextColor = derived.primaryTextColor,
                progressTrackColor = toneColor(0.12, derived.primaryTextColor),
                progressColor = selectedColor,
                chipBackgroundColor = derived.chipBackgroundColor,
                chipTextColor = derived.chipTextColor,
                primaryContrast = derived.primaryContrast,
                secondaryContrast = derived.secondaryContrast,
                shouldPersistSourceColor = selectedSource.shouldPersistSourceColor,
            )
        }.getOrElse {
            fallbackPalette(
                sourceColor = fallbackColor,
                fallbackReason = "exception",
            )
        }
    }

    /**
     * A colour whose alpha byte is 0 keeps its RGB and becomes opaque, for example 0x00123456
     * becomes 0xFF123456. Any nonzero alpha, including partial alpha, is returned unchanged.
     */
    fun withFullAlpha(color: Int): Int =
        if (color == 0) 0xFF888E93.toInt() else if ((color ushr 24) and 0xFF == 0) color or 0xFF000000.toInt() else color

    /**
     * Alpha is ignored. h is in degrees within [0, 360) and s and l are in [0, 1]. Greys return h
     * = 0 and s = 0. For example, opaque red gives l = 0.5, s = 1 and h = 0.
     */
    fun rgbToHsl(color: Int): ColorCoordinates {
        val red = ((color shr 16) and 0xFF) / 255.0
        val green = ((color shr 8) and 0xFF) / 255.0
        val blue = (color and 0xFF) / 255.0
        val max = maxOf(red, green, blue)
        val min = minOf(red, green, blue)
        val delta = max - min
        val l = (max + min) / 2.0
        if (delta == 0.0) return ColorCoordinates(0.0, 0.0, l)
        val s = delta / if (l > 0.5) 2 - max - min else max + min
        val h = when (max) {
            // The +6 wraps hues that would be negative. For example r = 1, g = 0, b = 0.5 gives
            // (−0.5 + 6) × 60 = 330.
            red -> ((green - blue) / delta + if (green < blue) 6 else 0) * 60.0
            green -> ((blue - red) / delta + 2) * 60.0
            else -> ((red - green) / delta + 4) * 60.0
        }
        return ColorCoordinates(h, s, l)
    }

    /**
     * Hue is first wrapped into [0, 360), including negative input, and s and l are clamped. The
     * output is always opaque. For example h = 120, s = 1, l = 0.5 gives chroma 1, hp 2, x 0, so
     * the result is 0xFF00FF00.
     */
    fun hslToArgb(hsl: ColorCoordinates): Int {
        val h = ((hsl.h % 360.0) + 360.0) % 360.0
        val s = hsl.s.coerceIn(0.0, 1.0)
        val l = hsl.l.coerceIn(0.0, 1.0)
        val chroma = (1 - abs(2 * l - 1)) * s
        val hp = h / 60
        val x = chroma * (1 - abs(hp % 2 - 1))
        val (r1, g1, b1) = when {
            hp < 1 -> Triple(chroma, x, 0.0)
            hp < 2 -> Triple(x, chroma, 0.0)
            hp < 3 -> Triple(0.0, chroma, x)
            hp < 4 -> Triple(0.0, x, chroma)
            hp < 5 -> Triple(x, 0.0, chroma)
            else -> Triple(chroma, 0.0, x)
        }
        val m = l - chroma / 2
        return argb(
            255,
            ((r1 + m) * 255).roundToInt(),
            ((g1 + m) * 255).roundToInt(),
            ((b1 + m) * 255).roundToInt(),
        )
    }

    /**
     * Each component is clamped to 0..255 before packing, so a value that rounds out of range
     * cannot spill into the neighbouring byte.
     */
    fun argb(a: Int, r: Int, g: Int, b: Int): Int {
        return ((a.coerceIn(0, 255) and 0xFF) shl 24) or
            ((r.coerceIn(0, 255) and 0xFF) shl 16) or
            ((g.coerceIn(0, 255) and 0xFF) shl 8) or
            (b.coerceIn(0, 255) and 0xFF)
    }

    /**
     * Returns two upper-case hex digits after clamping: 10 gives "0A" and 300 gives "FF".
     */
    fun toHexByte(value: Int): String {
        return value.coerceIn(0, 255).toString(16).padStart(2, '0').uppercase()
    }

    /**
     * Composites top over bottom with straight alpha. If both inputs are fully transparent it
     * returns 0, which avoids dividing by zero.
     */
    fun blend(top: Int, bottom: Int): Int {
        val topAlpha = ((top ushr 24) and 0xFF) / 255.0
        val bottomAlpha = ((bottom ushr 24) and 0xFF) / 255.0
        val outAlpha = topAlpha + bottomAlpha * (1 - topAlpha)
        if (outAlpha == 0.0) return 0
        fun channel(shift: Int): Int {
            val topChannel = ((top ushr shift) and 0xFF).toDouble()
            val bottomChannel = ((bottom ushr shift) and 0xFF).toDouble()
            // Example: white at alpha 0x80 (about 0.502) over opaque black gives outAlpha 1 and
            // channel 255 × 0.502 ≈ 128.
            return ((topChannel * topAlpha + bottomChannel * bottomAlpha * (1 - topAlpha)) / outAlpha).roundToInt()
        }
        return argb((outAlpha * 255).roundToInt(), channel(16), channel(8), channel(0))
    }

    /**
     * The ratio is independent of argument order and runs from 1 to 21. Alpha is ignored, which is
     * why callers blend translucent text onto the background first.
     */
    fun contrastRatio(first: Int, second: Int): Double {
        val a = luminance(first)
        val b = luminance(second)
        return (maxOf(a, b) + 0.05) / (minOf(a, b) + 0.05)
    }

    private fun luminance(color: Int): Double {
        fun toLinear(channel: Int): Double {
            val normalized = channel / 255.0
            // Linearises the sRGB channel before the luminance weights below are applied.
            return if (normalized <= 0.03928) normalized / 12.92 else ((normalized + 0.055) / 1.055).pow(2.4)
        }
        val r = toLinear((color shr 16) and 0xFF)
        val g = toLinear((color shr 8) and 0xFF)
        val b = toLinear(color and 0xFF)
        return 0.2126 * r + 0.7152 * g + 0.0722 * b
    }

    private fun red(color: Int): Int = (color shr 16) and 0xFF

    private fun green(color: Int): Int = (color shr 8) and 0xFF

    /**
     * The source is chosen in this order: the primary colour if l is within 0.08..0.92 and s ≥
     * 0.12; else the best-scoring sample; else the primary colour anyway; else the secondary
     * colour; else the default. Only the sample branch can set shouldPersistSourceColor.
     */
    private fun pickSourceColor(
        primarySourceColor: Int,
        secondarySourceColor: Int,
        colorSamples: List<BookColorSample>,
    ): SourceSelection {
        val sourceCandidate = validColorOrNull(primarySourceColor)
        if (sourceCandidate != null) {
            val hsl = rgbToHsl(sourceCandidate)
            if (hsl.l in 0.08..0.92 && hsl.s >= 0.12) {
                return SourceSelection(sourceCandidate, false)
            }
        }

        // Favour frequent, saturated samples with mid-range lightness.
        val sampleCandidate = colorSamples.mapNotNull { sample ->
            val color = validColorOrNull(sample.argb) ?: return@mapNotNull null
            val hsl = rgbToHsl(color)
            // Samples face a stricter saturation floor (0.16) than the primary colour (0.12).
            if (hsl.l !in 0.08..0.92 || hsl.s < 0.16) return@mapNotNull null
            val population = maxOf(sample.population, 1)
            // Example: population 99, s = 0.5 and l = 0.52 scores ln 100 + 0.379 × 3 + 1 ≈ 6.74.
            // The last term falls to 0 once l is 0.5 away from 0.52.
            val score = ln(population + 1.0) +
                hsl.s.pow(1.4) * 3.0 +
                (1 - (abs(hsl.l - 0.52) * 2.0).coerceIn(0.0, 1.0))
            ScoredSample(
                sample = BookColorSample(withFullAlpha(color), sample.population),
                score = score,
            )
        }.maxByOrNull(ScoredSample::score)?.sample

        if (sampleCandidate != null) {
            // Compares RGB only and ignores alpha. The flag is true whenever no primary colour was
            // usable.
            val shouldPersistSourceColor = sourceCandidate == null ||
                red(sourceCandidate) != red(sampleCandidate.argb) ||
                green(sourceCandidate) != green(sampleCandidate.argb) ||
                (sourceCandidate and 0xFF) != (sampleCandidate.argb and 0xFF)
            return SourceSelection(
                sampleCandidate.argb,
                shouldPersistSourceColor,
            )
        }

        if (sourceCandidate != null) {
            return SourceSelection(sourceCandidate, false)
        }

        val secondaryCandidate = validColorOrNull(secondarySourceColor)
        if (secondaryCandidate != null) {
            return SourceSelection(secondaryCandidate, false)
        }

        return SourceSelection(
            DEFAULT_BOOK_COLOR,
            false,
        )
    }

    /**
     * Builds a dark scheme that keeps the source hue, with white text. Secondary text uses alpha
     * 140 and dividers and track use alpha 13. The contrasts are measured against the header card
     * and are only reported, never checked.
     */
    private fun fallbackPalette(sourceColor: Int, fallbackReason: String): ResolvedBookPalette {
        val resolvedSourceColor = withFullAlpha(sourceColor)
        val primaryText = argb(255, 255, 255, 255)
        val headerCardColor = hslToArgb(rgbToHsl(resolvedSourceColor).copy(s = 0.30, l = 0.30))
        val secondaryText = toneColor(0.55, primaryText)
        val backgroundColor = hslToArgb(rgbToHsl(resolvedSourceColor).copy(s = 0.35, l = 0.4))
        return ResolvedBookPalette(
            sourceColor = resolvedSourceColor,
            legacyPrimaryColor = resolvedSourceColor,
            backgroundColor = backgroundColor,
            topGradientColors = listOf(
                hslToArgb(rgbToHsl(resolvedSourceColor).copy(s = 0.40, l = 0.4)),
                backgroundColor,
                hslToArgb(rgbToHsl(resolvedSourceColor).copy(s = 0.30, l = 0.35)),
            ),
            headerCardColor = headerCardColor,
            primaryTextColor = primaryText,
            secondaryTextColor = secondaryText,
            dividerColor = toneColor(0.05, primaryText),
            accentColor = resolvedSourceColor,
            accentTextColor = primaryText,
            progressTrackColor = toneColor(0.05, primaryText),
            progressColor = primaryText,
            chipBackgroundColor = headerCardColor,
            chipTextColor = primaryText,
            primaryContrast = contrastRatio(primaryText, headerCardColor),
            secondaryContrast = contrastRatio(blend(secondaryText, headerCardColor), headerCardColor),
            fallbackReason = fallbackReason,
        )
    }

    /** The Morandi colour scheme derived from [sourceColor] (the demo page's cover palettes). */
    fun paletteFor(sourceColor: Int): BookMorandiPalette = deriveColorScheme(sourceColor)

    /**
     * Keeps the source hue but makes the background light and muted. For example s = 0.5 and l =
     * 0.5 give a background saturation of 0.03 + 0.21 = 0.24 at lightness 0.86.
     */
    private fun deriveColorScheme(sourceColor: Int): BookMorandiPalette {
        val resolvedSourceColor = withFullAlpha(sourceColor)
        val sourceHsl = rgbToHsl(resolvedSourceColor)
        val mutedNeutral = sourceHsl.s < 0.08
        val backgroundHsl = if (mutedNeutral) {
            val neutralSaturation = when {
                sourceHsl.s < 0.04 -> 0.0
                // A source saturation within 0.04..0.08 gives a background saturation of 0.35 × s,
                // which is 0.014..0.028.
                sourceHsl.s * 0.35 > 0.04 -> 0.04
                else -> sourceHsl.s * 0.35
            }
            ColorCoordinates(sourceHsl.h, neutralSaturation, 0.86)
        } else {
            ColorCoordinates(
                sourceHsl.h,
                (0.03 + sourceHsl.s * 0.42).coerceIn(0.10, 0.28),
                when {
                    sourceHsl.l < 0.32 -> 0.84
                    sourceHsl.l > 0.72 -> 0.88
                    else -> 0.86
                },
            )
        }
        val backgroundColor = hslToArgb(backgroundHsl)
        val accentHue = if (mutedNeutral) 0.0 else sourceHsl.h
        val accentSaturation = if (mutedNeutral) {
            0.0
        } else {
            (0.08 + sourceHsl.s * 0.45).coerceIn(0.14, 0.38)
        }
        // Starting at l = 0.25, the accent is darkened in steps of 0.02 until its contrast reaches
        // 4.5 or l drops to 0.10, which takes about eight steps at most.
        var accentLightness = 0.25
        var accent = hslToArgb(ColorCoordinates(accentHue, accentSaturation, accentLightness))
        while (
            contrastRatio(accent, backgroundColor) < 4.5 &&
            accentLightness > 0.10
        ) {
            accentLightness -= 0.02
            accent = hslToArgb(ColorCoordinates(accentHue, accentSaturation, accentLightness))
        }
        // If the accent still falls short, a fixed dark grey at l = 0.16 becomes the primary text
        // colour.
        val primarySource = if (contrastRatio(accent, backgroundColor) >= 4.5) {
            accent
        } else {
            hslToArgb(ColorCoordinates(0.0, 0.0, 0.16))
        }
        // The secondary text is the primary colour made less transparent, in steps of 0.04 from
        // 0.68 towards 0.92, until its contrast after blending reaches 3.0.
        var tone = 0.68
        var secondarySource = toneColor(tone, primarySource)
        while (
            contrastRatio(blend(secondarySource, backgroundColor), backgroundColor) < 3.0 &&
            tone < 0.92
        ) {
            tone += 0.04
            secondarySource = toneColor(tone, primarySource)
        }
        // A background at l = 0.86 gives a chip at l = 0.78.
        val chipBackgroundColor = hslToArgb(
            backgroundHsl.copy(
                l = (backgroundHsl.l - 0.08).coerceIn(0.72, 0.82),
            )
        )
        // The arguments are positional, so their order must follow the constructor's parameter
        // order. The fifth argument is the primary colour at alpha 41.
        return BookMorandiPalette(
            resolvedSourceColor,
            backgroundColor,
            primarySource,
            secondarySource,
            toneColor(0.16, primarySource),
            chipBackgroundColor,
            primarySource,
            contrastRatio(primarySource, backgroundColor),
            contrastRatio(blend(secondarySource, backgroundColor), backgroundColor),
        )
    }

    /**
     * Keeps the RGB of color and replaces its alpha with round(tone × 255), so 0.55 gives 140.
     */
    private fun toneColor(tone: Double, color: Int): Int {
        val alpha = (tone.coerceIn(0.0, 1.0) * 255).roundToInt()
        return argb(alpha, red(color), green(color), color and 0xFF)
    }

    /**
     * Rejects 0 and any colour whose alpha byte is 0. A colour that passes already has a nonzero
     * alpha, so withFullAlpha returns it unchanged.
     */
    private fun validColorOrNull(color: Int): Int? =
        color.takeIf { it != 0 && ((it ushr 24) and 0xFF) != 0 }?.let(::withFullAlpha)
}
