/*
 * Holds one s0.c_2 created from four coordinates at construction.
 */
package app.chart;

public final class ZeroBounds {
    public final s0.c_2 bounds;

    public ZeroBounds() {
        // Rectangle built from a zero offset and a zero size
        int offsetBits = (int) 0L;
        int sizeBits = (int) 0L;
        // intBitsToFloat(0) is 0.0f, so left, top, right and bottom all end as 0.0f.
        float left = Float.intBitsToFloat(offsetBits);
        float top = Float.intBitsToFloat(sizeBits);
        float right = Float.intBitsToFloat(offsetBits) + Float.intBitsToFloat(offsetBits);
        float bottom = Float.intBitsToFloat(sizeBits) + Float.intBitsToFloat(sizeBits);
        this.bounds = new s0.c_2(left, top, right, bottom);
    }
}
