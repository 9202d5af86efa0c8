/*
 * Empty class; the public constructor ignores its int argument.
 */
package app.clock;

public final class NoInstanceUtilD {
    public NoInstanceUtilD(int i) {
        this();
    }

    private NoInstanceUtilD() {}
}
