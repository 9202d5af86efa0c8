/*
 * Immutable triple of doubles with value equality, where copy builds a new triple from an existing
 * one with some components replaced.
 */
package com.valdelor.panda.shared.helper;

import helpers.HashUtils;

public final class ColorCoordinates {
    public final double first;
    public final double second;
    public final double third;

    public ColorCoordinates(double first, double second, double third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * first always comes from the source and third always from the argument. second comes from the
     * argument unless the 2 bit of flags is set, in which case the source's value is kept. For
     * example, flags 2 keeps coordinates.second, while flags 0 uses the passed second.
     */
    public static ColorCoordinates copy(ColorCoordinates coordinates, double second, double third, int flags) {
        double first = coordinates.first;
        double currentSecond = coordinates.second;
        if ((flags & 2) == 0) {
            currentSecond = second;
        }
        return new ColorCoordinates(first, currentSecond, third);
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ColorCoordinates)) {
            return false;
        }
        ColorCoordinates coordinates = (ColorCoordinates) object;
        if (Double.compare(this.first, coordinates.first) != 0) {
            return false;
        }
        if (Double.compare(this.second, coordinates.second) != 0) {
            return false;
        }
        if (Double.compare(this.third, coordinates.third) != 0) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Seeded with first's hash times 31, then second is mixed in through HashUtils, and
        // third's hash is added last.
        return Double.hashCode(this.third) + HashUtils.mixDouble(this.second, Double.hashCode(this.first) * 31, 31);
    }

    public final String toString() {
        return "" + this.first + "" + this.second + "" + this.third + ")";
    }
}
