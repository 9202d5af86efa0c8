/*
 * Immutable set of colors derived from one source color: background, primary and secondary text,
 * divider, chip background and chip text. It also holds two double contrast values. Equality and
 * hashing cover all nine fields, and toString lists them in constructor order.
 */
package com.valdelor.panda.shared.helper;

import helpers.HashUtils;

public final class BookMorandiPalette {
    public final int backgroundColor;
    public final int chipBackgroundColor;
    public final int chipTextColor;
    public final int dividerColor;
    /**
     * The two contrast fields are the only doubles here, and equals compares them with
     * Double.compare rather than ==.
     */
    public final double primaryContrast;
    public final int primaryTextColor;
    public final double secondaryContrast;
    public final int secondaryTextColor;
    public final int sourceColor;

    /**
     * Every color argument is a plain int, so swapping two of them still compiles and silently
     * builds a wrong palette. Keep to this order: source, background, primary text, secondary
     * text, divider, chip background, chip text, then the two contrasts.
     */
    public BookMorandiPalette(int sourceColor, int backgroundColor, int primaryTextColor, int secondaryTextColor, int dividerColor, int chipBackgroundColor, int chipTextColor, double primaryContrast, double secondaryContrast) {
        this.sourceColor = sourceColor;
        this.backgroundColor = backgroundColor;
        this.primaryTextColor = primaryTextColor;
        this.secondaryTextColor = secondaryTextColor;
        this.dividerColor = dividerColor;
        this.chipBackgroundColor = chipBackgroundColor;
        this.chipTextColor = chipTextColor;
        this.primaryContrast = primaryContrast;
        this.secondaryContrast = secondaryContrast;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof BookMorandiPalette)) {
            return false;
        }
        BookMorandiPalette bookMorandiPalette = (BookMorandiPalette) object;
        if (this.sourceColor != bookMorandiPalette.sourceColor) {
            return false;
        }
        if (this.backgroundColor != bookMorandiPalette.backgroundColor) {
            return false;
        }
        if (this.primaryTextColor != bookMorandiPalette.primaryTextColor) {
            return false;
        }
        if (this.secondaryTextColor != bookMorandiPalette.secondaryTextColor) {
            return false;
        }
        if (this.dividerColor != bookMorandiPalette.dividerColor) {
            return false;
        }
        if (this.chipBackgroundColor != bookMorandiPalette.chipBackgroundColor) {
            return false;
        }
        if (this.chipTextColor != bookMorandiPalette.chipTextColor) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0. This keeps equals
        // consistent with the Double.hashCode values used in hashCode.
        if (Double.compare(this.primaryContrast, bookMorandiPalette.primaryContrast) != 0) {
            return false;
        }
        return Double.compare(this.secondaryContrast, bookMorandiPalette.secondaryContrast) == 0;
    }

    public final int hashCode() {
        // The hash is built from the innermost call outward. sourceColor*31 seeds it, then
        // backgroundColor through chipTextColor and finally primaryContrast are folded in one by
        // one through HashUtils with 31, and secondaryContrast's hash is added last. Reordering
        // the nesting changes every hash value.
        return Double.hashCode(this.secondaryContrast) + HashUtils.mixDouble(this.primaryContrast, HashUtils.mixInt(this.chipTextColor, HashUtils.mixInt(this.chipBackgroundColor, HashUtils.mixInt(this.dividerColor, HashUtils.mixInt(this.secondaryTextColor, HashUtils.mixInt(this.primaryTextColor, HashUtils.mixInt(this.backgroundColor, Integer.hashCode(this.sourceColor) * 31, 31), 31), 31), 31), 31), 31), 31);
    }

    public final String toString() {
        // Colors are appended as signed decimal ints, so any color with the top alpha bit set
        // prints as negative; for example, 0xFFFFFFFF prints as -1.
        StringBuilder sb2 = new StringBuilder("BookMorandiPalette(sourceColor=");
        sb2.append(this.sourceColor);
        sb2.append(", backgroundColor=");
        sb2.append(this.backgroundColor);
        sb2.append(", primaryTextColor=");
        sb2.append(this.primaryTextColor);
        sb2.append(", secondaryTextColor=");
        sb2.append(this.secondaryTextColor);
        sb2.append(", dividerColor=");
        sb2.append(this.dividerColor);
        sb2.append(", chipBackgroundColor=");
        sb2.append(this.chipBackgroundColor);
        sb2.append(", chipTextColor=");
        sb2.append(this.chipTextColor);
        sb2.append(", primaryContrast=");
        sb2.append(this.primaryContrast);
        sb2.append(", secondaryContrast=");
        sb2.append(this.secondaryContrast);
        sb2.append(")");
        return sb2.toString();
    }
}
