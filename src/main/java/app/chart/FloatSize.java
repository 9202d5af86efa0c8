/*
 * Immutable pair of floats compared by value. The constructor sets first to 0 and second to
 * w1.i_2.c, equals tests both components with w1.i_2.b, and the hash combines them.
 */
package app.chart;

public final class FloatSize extends SizeBase {
    public final float first;
    public final float second;

    public FloatSize() {
        super(0);
        float dpValue = w1.i_2.c;
        this.first = 0;
        this.second = dpValue;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof FloatSize) {
            FloatSize floatSize = (FloatSize) obj;
            if (w1.i_2.b(this.first, floatSize.first) && w1.i_2.b(this.second, floatSize.second)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Weighs first's hash by 31 and adds second's, so swapped values usually hash differently.
        return Float.hashCode(this.second) + (Float.hashCode(this.first) * 31);
    }
}
