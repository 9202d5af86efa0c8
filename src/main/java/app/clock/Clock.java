/*
 * Contract for anything that reports the current moment as an Instant.
 */
package app.clock;

import kotlin.time.Instant;

public interface Clock {
    Instant now();
}
