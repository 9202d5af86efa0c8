/*
 * Maps every listed ProgressType constant to a case number from 1 to 7, in the order NONE,
 * CHAPTER, CHAPTER_NO_TIME, PAGE, PAGE_NO_TIME, PERCENT, PERCENT_NO_TIME. Switches can then branch
 * on a fixed int instead of the ordinal. The static initializer fills the public array once, on
 * the first use of the class.
 */
package com.valdelor.panda.shared.viewmodel.reading;

import com.valdelor.panda.shared.domain.types.ProgressType;

public abstract class ProgressTypeSwitchMap {
    public static final int[] $SwitchMap$com$valdelor$panda$shared$domain$types$ProgressType;

    static {
        // The table is indexed by ordinal but stores the case number. If the enum is reordered,
        // table[PAGE.ordinal()] still yields 4, because the table is rebuilt from the current
        // ordinals when the class loads.
        $SwitchMap$com$valdelor$panda$shared$domain$types$ProgressType = new int[ProgressType.values().length];
        // A NoSuchFieldError for a constant that is absent at run time is caught per entry. That
        // slot stays 0 and the remaining entries still fill.
        try {
            ProgressTypeSwitchMap.$SwitchMap$com$valdelor$panda$shared$domain$types$ProgressType[ProgressType.NONE.ordinal()] = 1;
        }
        catch (final NoSuchFieldError noSuchFieldError) {}
        try {
            ProgressTypeSwitchMap.$SwitchMap$com$valdelor$panda$shared$domain$types$ProgressType[ProgressType.CHAPTER.ordinal()] = 2;
        }
        catch (final NoSuchFieldError noSuchFieldError2) {}
        try {
            ProgressTypeSwitchMap.$SwitchMap$com$valdelor$panda$shared$domain$types$ProgressType[ProgressType.CHAPTER_NO_TIME.ordinal()] = 3;
        }
        catch (final NoSuchFieldError noSuchFieldError3) {}
        try {
            ProgressTypeSwitchMap.$SwitchMap$com$valdelor$panda$shared$domain$types$ProgressType[ProgressType.PAGE.ordinal()] = 4;
        }
        catch (final NoSuchFieldError noSuchFieldError4) {}
        try {
            ProgressTypeSwitchMap.$SwitchMap$com$valdelor$panda$shared$domain$types$ProgressType[ProgressType.PAGE_NO_TIME.ordinal()] = 5;
        }
        catch (final NoSuchFieldError noSuchFieldError5) {}
        try {
            ProgressTypeSwitchMap.$SwitchMap$com$valdelor$panda$shared$domain$types$ProgressType[ProgressType.PERCENT.ordinal()] = 6;
        }
        catch (final NoSuchFieldError noSuchFieldError6) {}
        try {
            ProgressTypeSwitchMap.$SwitchMap$com$valdelor$panda$shared$domain$types$ProgressType[ProgressType.PERCENT_NO_TIME.ordinal()] = 7;
        }
        catch (final NoSuchFieldError noSuchFieldError7) {}
    }
}
