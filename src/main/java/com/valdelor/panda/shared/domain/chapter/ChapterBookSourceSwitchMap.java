/*
 * Builds, once at class load, a table indexed by BookSource ordinal that gives PANDA the label 1
 * and WE_CHAT the label 2; every other ordinal stays 0.
 */
package com.valdelor.panda.shared.domain.chapter;

import com.valdelor.book.pkg.domain.source.BookSource;

/**
 * Maps BookSource ordinals to switch case labels.
 */
public abstract class ChapterBookSourceSwitchMap {
    public static final int[] $SwitchMap$com$valdelor$panda$shared$domain$source$BookSource;

    static {
        int[] map = new int[BookSource.values().length];
        // If a constant is missing at run time, NoSuchFieldError is swallowed and its slot stays
        // 0, so class initialization does not fail.
        try {
            map[BookSource.PANDA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[BookSource.WE_CHAT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$valdelor$panda$shared$domain$source$BookSource = map;
    }
}
