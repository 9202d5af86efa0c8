/*
 * Maps ShowChapterType ordinals to case numbers, SHOW_ALL 1, SHOW_ONLY_NOTE 2 and HIDE 3, filled
 * once at class load. It holds the same values as the ShowChapterType table in NoteSwitchMaps.
 */
package com.valdelor.book.pkg.ui.book.note;

import com.valdelor.panda.shared.viewmodel.bookdetail.ShowChapterType;

public abstract class ShowChapterTypeMapping {
    public static final int[] $SwitchMap$com$valdelor$panda$shared$viewmodel$bookdetail$ShowChapterType;

    static {
        int[] mapping = new int[ShowChapterType.values().length];
        try {
            mapping[ShowChapterType.SHOW_ALL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[ShowChapterType.SHOW_ONLY_NOTE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored2) {
        }
        try {
            mapping[ShowChapterType.HIDE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$valdelor$panda$shared$viewmodel$bookdetail$ShowChapterType = mapping;
    }
}
