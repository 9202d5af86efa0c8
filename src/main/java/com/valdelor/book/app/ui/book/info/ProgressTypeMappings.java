/*
 * Builds, once during class initialization, a table that maps each ProgressType ordinal to a case
 * number from 1 to 7. The array length follows ProgressType.values(), so any slot not assigned
 * below stays 0, which matches none of the numbered cases. Each assignment sits in its own try
 * block. A constant missing at run time raises NoSuchFieldError, leaves only its own slot at 0,
 * and does not stop the remaining assignments.
 */
package com.valdelor.book.app.ui.book.info;

import com.valdelor.panda.shared.domain.types.ProgressType;

// Ordinal lookup table used by switches over ProgressType
public abstract class ProgressTypeMappings {
    public static final int[] $SwitchMap$com$valdelor$panda$shared$domain$types$ProgressType;

    static {
        int[] mapping = new int[ProgressType.values().length];
        try {
            mapping[ProgressType.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProgressType.CHAPTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProgressType.CHAPTER_NO_TIME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProgressType.PAGE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProgressType.PAGE_NO_TIME.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProgressType.PERCENT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProgressType.PERCENT_NO_TIME.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$valdelor$panda$shared$domain$types$ProgressType = mapping;
    }
}
