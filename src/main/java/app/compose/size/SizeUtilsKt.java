/*
 * Tests and formats sizes packed into one long, with the upper 32 bits holding the first value and
 * the lower 32 bits the second. The float variants read each half as float bits and round to two
 * decimals, and the int variant prints the halves unchanged.
 */
package app.compose.size;

import androidx.compose.ui.graphics.p2_2;

import app.ui.factory.ObjectSupplier;
import app.util.NumberFormatting;

import kotlin.b_2;

import lang.LazyValue;

public abstract class SizeUtilsKt {
    public static final LazyValue formattedLong;

    static {
        b_2.a(new ObjectSupplier(19));
        formattedLong = b_2.a(new ObjectSupplier(20));
    }

    /**
     * True when either half, read as a signed int, is zero or less; (5L << 32) | 0 returns true
     * because the low half is 0.
     */
    public static final boolean isEmpty(long packed) {
        return (int) (packed >> 32) <= 0 || (int) (packed & 4294967295L) <= 0;
    }

    public static final String formatSize(long packed) {
        return NumberFormatting.roundToDecimals(Float.intBitsToFloat((int) (packed >> 32)), 2) + "x" + NumberFormatting.roundToDecimals(Float.intBitsToFloat((int) (packed & 4294967295L)), 2);
    }

    public static final String formatPackedSize(long packed) {
        return NumberFormatting.roundToDecimals(p2_2.b(packed), 2) + "x" + NumberFormatting.roundToDecimals(p2_2.c(packed), 2);
    }

    public static final String formatSizeOrUnspecified(long packed) {
        // Returns Unspecified when the bits the mask keeps equal the constant, and otherwise
        // formats like formatSize.
        return (9223372034707292159L & packed) == 9205357640488583168L ? "Unspecified" : NumberFormatting.roundToDecimals(Float.intBitsToFloat((int) (packed >> 32)), 2) + "x" + NumberFormatting.roundToDecimals(Float.intBitsToFloat((int) (packed & 4294967295L)), 2);
    }

    public static final String formatIntSize(long packed) {
        // The halves are joined without rounding, so (1920L << 32) | 1080 gives 1920x1080.
        return ((int) (packed >> 32)) + "x" + ((int) (packed & 4294967295L));
    }
}
