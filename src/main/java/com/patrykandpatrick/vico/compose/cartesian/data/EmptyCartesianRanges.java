/*
 * Placeholder CartesianRanges singleton that fails fast: each of its four accessors throws
 * IllegalStateException, so code that reads it gets an error rather than a made-up value.
 */
package com.patrykandpatrick.vico.compose.cartesian.data;

public final class EmptyCartesianRanges implements CartesianRanges {
    /**
     * The private constructor keeps this instance the only one, so callers can compare against it
     * by identity.
     */
    public static final EmptyCartesianRanges INSTANCE = new EmptyCartesianRanges();

    private EmptyCartesianRanges() {
    }

    @Override
    public final double getMaxX() {
        throw new IllegalStateException("`CartesianRanges.Empty` shouldn’t be used.");
    }

    @Override
    public final double getMinX() {
        throw new IllegalStateException("`CartesianRanges.Empty` shouldn’t be used.");
    }

    @Override
    public final double getXStep() {
        throw new IllegalStateException("`CartesianRanges.Empty` shouldn’t be used.");
    }

    @Override
    public final MutableYRange getYRange(ah.e_2 chartKey) {
        throw new IllegalStateException("`CartesianRanges.Empty` shouldn’t be used.");
    }
}
