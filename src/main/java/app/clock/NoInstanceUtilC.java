/*
 * Empty class; the public constructor ignores its int argument.
 */
package app.clock;

public final class NoInstanceUtilC {
    public NoInstanceUtilC(int i) {
        this();
    }

    private NoInstanceUtilC() {}
}
