/*
 * Singleton Clock that forwards now() to the clock ClockHolder chose for the SDK level.
 */
package app.clock;

import kotlin.time.Instant;

public final class SystemClock2 implements Clock {
    public static final SystemClock2 INSTANCE = new SystemClock2();

    private SystemClock2() {}

    @Override
    public final Instant now() {
        return ClockHolder.clock.now();
    }
}
