/*
 * Clock whose now returns the current wall-clock time as a kotlin.time.Instant built from
 * System.currentTimeMillis, so its precision is milliseconds.
 */
package sdk;

import kotlin.time.Instant;

import app.clock.Clock;

public final class InstantClock implements Clock {
    @Override
    public final Instant now() {
        return Instant.Companion.fromEpochMilliseconds(System.currentTimeMillis());
    }
}
