/*
 * Builds, at class load, the same labels as BambooCodexMetricOrdinalMap: READING_MINUTES 1,
 * FINISHED_BOOKS 2, NOTES_COUNT 3, and 0 for any other ordinal.
 */
package com.valdelor.panda.shared.domain.codex;

/**
 * Maps BambooCodexMetric ordinals to switch case labels.
 */
public abstract class BambooCodexMetricSwitchMap {
    public static final int[] $SwitchMap$com$valdelor$panda$shared$domain$codex$BambooCodexMetric;

    static {
        // Sizing the table from values() keeps every ordinal in bounds, and the empty catches
        // leave a slot at 0 when its constant is absent at run time.
        int[] map = new int[BambooCodexMetric.values().length];
        try {
            map[BambooCodexMetric.READING_MINUTES.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[BambooCodexMetric.FINISHED_BOOKS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[BambooCodexMetric.NOTES_COUNT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$valdelor$panda$shared$domain$codex$BambooCodexMetric = map;
    }
}
