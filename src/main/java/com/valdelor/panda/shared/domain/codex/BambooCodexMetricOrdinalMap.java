/*
 * Builds, once at class load, a table indexed by BambooCodexMetric ordinal that labels
 * READING_MINUTES 1, FINISHED_BOOKS 2 and NOTES_COUNT 3, with every other ordinal left at 0.
 */
package com.valdelor.panda.shared.domain.codex;

/**
 * Maps BambooCodexMetric ordinals to switch case labels.
 */
public abstract class BambooCodexMetricOrdinalMap {
    public static final int[] $SwitchMap$com$valdelor$panda$shared$domain$codex$BambooCodexMetric;

    static {
        // Each guarded write swallows NoSuchFieldError, so a constant missing at run time leaves
        // its slot 0 instead of stopping class initialization.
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
