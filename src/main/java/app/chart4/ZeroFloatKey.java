/*
 * Key whose instances all equal one another, with a hash code fixed to that of the float 0.0f.
 */
package app.chart4;

public final class ZeroFloatKey implements DefaultsProvider {
    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ZeroFloatKey);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(0.0f);
    }
}
