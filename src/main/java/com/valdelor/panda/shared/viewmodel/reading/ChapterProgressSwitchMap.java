/*
 * Builds a table from ProgressType ordinals to case numbers for four constants: CHAPTER 1,
 * CHAPTER_NO_TIME 2, PERCENT 3 and PERCENT_NO_TIME 4. A switch over a ProgressType can then branch
 * on a small int. The static initializer fills the table once, when the class is first used.
 */
package com.valdelor.panda.shared.viewmodel.reading;

import com.valdelor.panda.shared.domain.types.ProgressType;

public abstract class ChapterProgressSwitchMap {
    public static final int[] $SwitchMap$com$valdelor$panda$shared$domain$types$ProgressType;

    static {
        // Sized from values().length, so every ordinal is a valid index. A constant not listed
        // below, such as PAGE, keeps slot value 0, which matches none of the cases 1 to 4.
        $SwitchMap$com$valdelor$panda$shared$domain$types$ProgressType = new int[ProgressType.values().length];
        // Each assignment has its own catch, so a constant missing from the enum at run time
        // leaves only its own slot at 0.
        try {
            ChapterProgressSwitchMap.$SwitchMap$com$valdelor$panda$shared$domain$types$ProgressType[ProgressType.CHAPTER.ordinal()] = 1;
        }
        catch (final NoSuchFieldError noSuchFieldError) {}
        try {
            ChapterProgressSwitchMap.$SwitchMap$com$valdelor$panda$shared$domain$types$ProgressType[ProgressType.CHAPTER_NO_TIME.ordinal()] = 2;
        }
        catch (final NoSuchFieldError noSuchFieldError2) {}
        try {
            ChapterProgressSwitchMap.$SwitchMap$com$valdelor$panda$shared$domain$types$ProgressType[ProgressType.PERCENT.ordinal()] = 3;
        }
        catch (final NoSuchFieldError noSuchFieldError3) {}
        try {
            ChapterProgressSwitchMap.$SwitchMap$com$valdelor$panda$shared$domain$types$ProgressType[ProgressType.PERCENT_NO_TIME.ordinal()] = 4;
        }
        catch (final NoSuchFieldError noSuchFieldError4) {}
    }
}
