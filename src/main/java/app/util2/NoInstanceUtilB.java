/*
 * Empty class; the public constructor ignores its int argument.
 */
package app.util2;

public final class NoInstanceUtilB {
    private NoInstanceUtilB() {}

    public NoInstanceUtilB(int i) {
        this();
    }
}
