/*
 * Builds a lookup table from each ProgressType ordinal to a fixed case number, 1 through 7, that
 * switch statements over progress types can index into; it is filled once at class load.
 */
package com.valdelor.book.app.ui.book.info;

import com.valdelor.panda.shared.domain.types.ProgressType;

public abstract class ProgressTypeMapping {
    public static final int[] $SwitchMap$com$valdelor$panda$shared$domain$types$ProgressType;

    static {
        int[] mapping = new int[ProgressType.values().length];
        // Each entry sits in its own try, so a constant missing from ProgressType at run time
        // raises NoSuchFieldError only for that entry; its slot stays 0 and the rest are still
        // filled.
        try {
            mapping[ProgressType.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ProgressType.CHAPTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ProgressType.CHAPTER_NO_TIME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ProgressType.PAGE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ProgressType.PAGE_NO_TIME.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ProgressType.PERCENT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ProgressType.PERCENT_NO_TIME.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$valdelor$panda$shared$domain$types$ProgressType = mapping;
    }
}
