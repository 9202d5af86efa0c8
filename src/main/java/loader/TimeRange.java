/*
 * Holds two final long bounds, lower and upper, taken from the first and third constructor
 * arguments.
 */
package loader;

public final class TimeRange {
    public final long lower;
    public final long upper;

    public TimeRange(long lower, int ignored, long upper) {
        this.lower = lower;
        this.upper = upper;
    }
}
