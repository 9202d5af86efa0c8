/*
 * Immutable float wrapper with value-based equality and hashing.
 */
package com.patrykandpatrick.vico.compose.cartesian.data;

public final class ScalarValue {
    public final float value;

    public ScalarValue(float f) {
        this.value = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Uses ==, so two instances holding NaN are unequal unless they are the same object.
        return (obj instanceof ScalarValue) && this.value == ((ScalarValue) obj).value;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.value);
    }
}
