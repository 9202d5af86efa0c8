/*
 * Singleton time source that delegates to MonotonicTimeSource.elapsedNanos, so its marks share
 * that baseline and are comparable with marks from that source.
 */
package app.clock;

public final class NanoTimeSource implements TimeSource {
    public static final NanoTimeSource INSTANCE = new NanoTimeSource();

    private NanoTimeSource() {}

    @Override
    public final TimeMark markNow() {
        MonotonicTimeSource.INSTANCE.getClass();
        return new TimeMark(MonotonicTimeSource.elapsedNanos());
    }

    @Override
    public final String toString() {
        MonotonicTimeSource.INSTANCE.getClass();
        return "TimeSource(System.nanoTime())";
    }
}
