/*
 * Contract for objects that can convert themselves to an Instant.
 */
package app.clock;

import kotlin.time.Instant;

public interface InstantProvider {
    Instant toInstant();
}
