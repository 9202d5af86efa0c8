/*
 * Immutable pair of a chosen source color and a flag for whether that color should be persisted.
 * Value equality covers both fields.
 */
package com.valdelor.panda.shared.helper;

public final class SourceSelection {
    public final int sourceColor;
    public final boolean shouldPersistSourceColor;

    public SourceSelection(int sourceColor, boolean shouldPersistSourceColor) {
        this.sourceColor = sourceColor;
        this.shouldPersistSourceColor = shouldPersistSourceColor;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SourceSelection)) {
            return false;
        }
        SourceSelection sourceSelection = (SourceSelection) object;
        if (this.sourceColor != sourceSelection.sourceColor) {
            return false;
        }
        return this.shouldPersistSourceColor == sourceSelection.shouldPersistSourceColor;
    }

    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. So color 0 with true hashes to
        // 0*31 + 1231 = 1231, and color 0 with false hashes to 1237.
        return Boolean.hashCode(this.shouldPersistSourceColor) + (Integer.hashCode(this.sourceColor) * 31);
    }

    public final String toString() {
        return "SourceSelection(sourceColor=" + this.sourceColor + ", shouldPersistSourceColor=" + this.shouldPersistSourceColor + ")";
    }
}
