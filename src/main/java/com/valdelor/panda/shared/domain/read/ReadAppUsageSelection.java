/*
 * Immutable value of a start time, an end time and a duration in seconds, with equality, hash and
 * text all built from the three fields. The constructor stores each value as given, with no check
 * that the duration matches the span between the two times.
 */
package com.valdelor.panda.shared.domain.read;

import helpers.HashUtils;

public final class ReadAppUsageSelection {

    public final long startTime;

    public final long endTime;

    public final long durationSeconds;

    public ReadAppUsageSelection(final long startTime, final long endTime, final long durationSeconds) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.durationSeconds = durationSeconds;
    }

    public final boolean equals(final java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReadAppUsageSelection)) {
            return false;
        }
        ReadAppUsageSelection readAppUsageSelection = (ReadAppUsageSelection) other;
        // Each field gets an exact long comparison in turn, and the first mismatch ends the check.
        if (this.startTime != readAppUsageSelection.startTime) {
            return false;
        }
        if (this.endTime != readAppUsageSelection.endTime) {
            return false;
        }
        return this.durationSeconds == readAppUsageSelection.durationSeconds;
    }

    public final int hashCode() {
        return Long.hashCode(this.durationSeconds) + HashUtils.mixHash(this.endTime, Long.hashCode(this.startTime) * 31, 31);
    }

    public final java.lang.String toString() {
        java.lang.StringBuilder sb = new java.lang.StringBuilder();
        // startTime goes to HashUtils.builderOf together with the class prefix and the endTime
        // label. The remaining values and the closing parenthesis are appended after it.
        sb.append(HashUtils.builderOf(this.startTime, "ReadAppUsageSelection(startTime=", ", endTime="));
        sb.append(this.endTime);
        sb.append(", durationSeconds=");
        sb.append(this.durationSeconds);
        sb.append(')');
        return sb.toString();
    }
}
