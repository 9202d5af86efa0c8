/*
 * Contract for values that can blend toward another value of the same contract by a fraction and
 * return the result.
 */
package app.animation;

public interface ValueInterpolator {
    ValueInterpolator interpolate(ValueInterpolator other, float fraction);
}
