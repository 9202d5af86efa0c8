/*
 * Implements xf.b_2 while declaring no members of its own.
 */
package app.floating;

public final class FloatListenerAdapter implements xf.b_2 {
}
