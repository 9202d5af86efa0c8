/*
 * Holds no state; the public int constructor simply chains to the private no-argument one.
 */
package app.di3;

public final class ModuleUtils {
    public ModuleUtils(int i) {
        this();
    }

    private ModuleUtils() {
    }
}
