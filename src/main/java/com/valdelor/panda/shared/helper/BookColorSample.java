/*
 * Immutable value pairing a packed ARGB color with a population count. Equality compares both
 * ints, so two samples with the same color but different counts are not equal.
 */
package com.valdelor.panda.shared.helper;

import helpers.HashUtils;

public final class BookColorSample {
    public final int argb;
    public final int population;

    public BookColorSample(int argb, int population) {
        this.argb = argb;
        this.population = population;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof BookColorSample)) {
            return false;
        }
        BookColorSample sample = (BookColorSample) object;
        if (this.argb != sample.argb) {
            return false;
        }
        if (this.population != sample.population) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Integer.hashCode returns the int itself, so argb 1 and population 5 hash to 1*31 + 5 =
        // 36.
        return Integer.hashCode(this.population) + (Integer.hashCode(argb) * 31);
    }

    public final String toString() {
        return HashUtils.formatPair(this.argb, "BookColorSample(argb=", this.population, ", population=", ")");
    }
}
