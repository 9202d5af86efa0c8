/*
 * Final class with no members, whose public constructor ignores its int and delegates to the
 * private one.
 */
package app.util4;

public final class CommonUtils {

    public CommonUtils(int i) {
        this();
    }

    private CommonUtils() {
    }
}
