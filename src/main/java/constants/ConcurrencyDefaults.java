/*
 * Exposes defaultValue, a compile-time constant 0 that is read inline without initializing the
 * class.
 */
package constants;

import java.util.concurrent.ConcurrentHashMap;

public abstract class ConcurrencyDefaults {
    public static final int defaultValue = 0;

    static {
        new ConcurrentHashMap();
    }
}
