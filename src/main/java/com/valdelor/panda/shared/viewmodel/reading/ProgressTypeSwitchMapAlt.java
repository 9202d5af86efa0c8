/*
 * Builds a ProgressType lookup table with the same numbering as ProgressTypeSwitchMap: NONE 1,
 * CHAPTER 2, CHAPTER_NO_TIME 3, PAGE 4, PAGE_NO_TIME 5, PERCENT 6, PERCENT_NO_TIME 7. A switch can
 * branch on these numbers rather than on ordinals. The static initializer fills it once, on first
 * use.
 */
package com.valdelor.panda.shared.viewmodel.reading;

import com.valdelor.panda.shared.domain.types.ProgressType;

public abstract class ProgressTypeSwitchMapAlt {
    public static final int[] $SwitchMap$com$valdelor$panda$shared$domain$types$ProgressType;

    static {
        // One slot per enum constant, all starting at 0. Any constant not assigned below would
        // keep 0 and fall outside cases 1 to 7.
        $SwitchMap$com$valdelor$panda$shared$domain$types$ProgressType = new int[ProgressType.values().length];
        // Each entry has its own catch, so a constant removed from the enum at run time affects
        // only its own slot.
        try {
            ProgressTypeSwitchMapAlt.$SwitchMap$com$valdelor$panda$shared$domain$types$ProgressType[ProgressType.NONE.ordinal()] = 1;
        }
        catch (final NoSuchFieldError noSuchFieldError) {}
        try {
            ProgressTypeSwitchMapAlt.$SwitchMap$com$valdelor$panda$shared$domain$types$ProgressType[ProgressType.CHAPTER.ordinal()] = 2;
        }
        catch (final NoSuchFieldError noSuchFieldError2) {}
        try {
            ProgressTypeSwitchMapAlt.$SwitchMap$com$valdelor$panda$shared$domain$types$ProgressType[ProgressType.CHAPTER_NO_TIME.ordinal()] = 3;
        }
        catch (final NoSuchFieldError noSuchFieldError3) {}
        try {
            ProgressTypeSwitchMapAlt.$SwitchMap$com$valdelor$panda$shared$domain$types$ProgressType[ProgressType.PAGE.ordinal()] = 4;
        }
        catch (final NoSuchFieldError noSuchFieldError4) {}
        try {
            ProgressTypeSwitchMapAlt.$SwitchMap$com$valdelor$panda$shared$domain$types$ProgressType[ProgressType.PAGE_NO_TIME.ordinal()] = 5;
        }
        catch (final NoSuchFieldError noSuchFieldError5) {}
        try {
            ProgressTypeSwitchMapAlt.$SwitchMap$com$valdelor$panda$shared$domain$types$ProgressType[ProgressType.PERCENT.ordinal()] = 6;
        }
        catch (final NoSuchFieldError noSuchFieldError6) {}
        try {
            ProgressTypeSwitchMapAlt.$SwitchMap$com$valdelor$panda$shared$domain$types$ProgressType[ProgressType.PERCENT_NO_TIME.ordinal()] = 7;
        }
        catch (final NoSuchFieldError noSuchFieldError7) {}
    }
}
