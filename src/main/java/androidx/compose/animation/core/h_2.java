/*
 * Empty class with no members; d_2 creates one per engine config.
 */
package androidx.compose.animation.core;

public final class h_2 {
}
