/*
 * Empty class; the public constructor ignores its int argument.
 */
package app.util2;

public final class NoInstanceUtilA {
    private NoInstanceUtilA() {}

    public NoInstanceUtilA(int i) {
        this();
    }
}
