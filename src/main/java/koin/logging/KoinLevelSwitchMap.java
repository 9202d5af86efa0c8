/*
 * Builds a table at class load from Koin logger Level ordinals to switch labels: DEBUG 1, INFO 2,
 * WARNING 3, ERROR 4, and any other level 0.
 */
package koin.logging;

import org.koin.core.logger.Level;

public abstract class KoinLevelSwitchMap {
    public static final int[] $SwitchMap$org$koin$core$logger$Level;

    static {
        // Sizing by values().length keeps every Level ordinal in range, so a lookup on an unlisted
        // level reads 0 instead of failing.
        int[] ordinals = new int[Level.values().length];
        try {
            // Separate try blocks let each missing constant fail on its own, leaving only its slot
            // at 0.
            ordinals[Level.DEBUG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[Level.INFO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[Level.WARNING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[Level.ERROR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$org$koin$core$logger$Level = ordinals;
    }
}
