/*
 * Builds three lookup tables from enum ordinal to case number, for ShowChapterType, BookNoteSheet
 * and SelectorState, all filled once when the class loads. Each entry is set inside its own try,
 * so a constant absent at run time only leaves its own slot at 0.
 */
package com.valdelor.book.pkg.ui.book.note;

import com.valdelor.panda.shared.domain.selector.SelectorState;
import com.valdelor.panda.shared.viewmodel.bookdetail.ShowChapterType;

public abstract class NoteSwitchMaps {
    public static final int[] $SwitchMap$com$valdelor$panda$shared$viewmodel$bookdetail$ShowChapterType;
    public static final int[] $SwitchMap$com$valdelor$book$pkg$ui$book$note$BookNoteSheet;
    public static final int[] $SwitchMap$com$valdelor$panda$shared$domain$selector$SelectorState;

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
        // Both BookNoteSheet values get a case: ChapterVisibility is 1 and MoveTarget is 2.
        int[] sheetMapping = new int[BookNoteSheet.values().length];
        try {
            sheetMapping[BookNoteSheet.ChapterVisibility.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            sheetMapping[BookNoteSheet.MoveTarget.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$valdelor$book$pkg$ui$book$note$BookNoteSheet = sheetMapping;
        // Only ALL_SELECTED and ALL_UNSELECTED are mapped, to 1 and 2. Any other SelectorState
        // keeps 0, so a switch using this table matches none of its numbered cases for it.
        int[] selectorMapping = new int[SelectorState.values().length];
        try {
            selectorMapping[SelectorState.ALL_SELECTED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            selectorMapping[SelectorState.ALL_UNSELECTED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$valdelor$panda$shared$domain$selector$SelectorState = selectorMapping;
    }
}
