/*
 * Maps each MemoryTab ordinal to a dense case number (NOTE to 1, RECORD to 2, REVIEW to 3), so a
 * switch can index this array with ordinal(). Any other constant's slot stays 0.
 */
package com.valdelor.book.pkg.ui.main.memory;

import com.valdelor.panda.shared.domain.settings.MemoryTab;

/**
 * Switch lookup table for {@link MemoryTab}.
 */
public abstract class MemoryTabSwitchMap {
    public static final int[] $SwitchMap$com$valdelor$panda$shared$domain$settings$MemoryTab;

    static {
        int[] map = new int[MemoryTab.values().length];
        // Each entry is guarded separately, so a constant missing at runtime leaves its slot at 0
        // instead of failing class initialisation.
        try {
            map[MemoryTab.NOTE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[MemoryTab.RECORD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[MemoryTab.REVIEW.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$valdelor$panda$shared$domain$settings$MemoryTab = map;
    }
}
