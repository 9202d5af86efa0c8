/*
 * Holds one shared NoopListener instance, NO_OP, for callers to reuse.
 */
package app.base;

abstract public class ListenerHolder {
    final static public NoopListener NO_OP = new NoopListener();
}
