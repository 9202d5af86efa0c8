/*
 * Immutable pair of start and end ValueInterpolator values; the constructor stores both without
 * checking them for null.
 */
package ranges;

import app.animation.ValueInterpolator;

public final class ValueRange {
    public final ValueInterpolator start;
    public final ValueInterpolator end;

    public ValueRange(ValueInterpolator start, ValueInterpolator end) {
        this.start = start;
        this.end = end;
    }
}
