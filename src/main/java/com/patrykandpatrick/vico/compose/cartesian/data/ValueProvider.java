/*
 * Supplies a single double value on demand through provide.
 */
package com.patrykandpatrick.vico.compose.cartesian.data;

public interface ValueProvider {
    double provide();
}
