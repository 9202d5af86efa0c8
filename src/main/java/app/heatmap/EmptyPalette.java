/*
 * Type with no members of its own that implements BackClickListener, which is legal only if that
 * interface declares no abstract methods.
 */
package app.heatmap;

public final class EmptyPalette implements BackClickListener {}
