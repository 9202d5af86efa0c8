/*
 * Turns a double into display text given a ClockSource; DEFAULT refers to the DefaultFormat
 * singleton.
 */
package com.patrykandpatrick.vico.compose.cartesian.data;

import com.patrykandpatrick.vico.compose.cartesian.ClockSource;

public interface ValueFormatter {
    public static final DefaultFormat DEFAULT = DefaultFormat.INSTANCE;

    String format(ClockSource clockSource, double d);
}
