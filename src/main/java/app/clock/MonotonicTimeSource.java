/*
 * Singleton time source that counts elapsed nanoseconds from System.nanoTime relative to a
 * baseline taken once at class load, and wraps readings in TimeMark objects.
 */
package app.clock;

public final class MonotonicTimeSource implements TimeSource {
    public static final MonotonicTimeSource INSTANCE = new MonotonicTimeSource();
    /**
     * Baseline captured at class initialization and subtracted from every later reading.
     */
    public static final long zeroNanos = System.nanoTime();

    private MonotonicTimeSource() {}

    @Override
    public final TimeMark markNow() {
        return new TimeMark(elapsedNanos());
    }

    /**
     * Nanoseconds since zeroNanos.
     */
    public static final long elapsedNanos() {
        return System.nanoTime() - zeroNanos;
    }

    @Override
    public final String toString() {
        return "TimeSource(System.nanoTime())";
    }
}
