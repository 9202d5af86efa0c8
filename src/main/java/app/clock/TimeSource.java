/*
 * Contract for a source that captures the current time as a TimeMark.
 */
package app.clock;

public interface TimeSource {
    TimeMark markNow();
}
