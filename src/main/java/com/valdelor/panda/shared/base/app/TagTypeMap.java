/*
 * Builds one int array, indexed by TagType ordinal, that lets switches over TagType go by case
 * number.
 */
package com.valdelor.panda.shared.base.app;

import com.valdelor.panda.shared.domain.tag.TagType;

public abstract class TagTypeMap {

    // Ordinal lookup table used by switches over TagType.
    public static final int[] $SwitchMap$com$valdelor$panda$shared$domain$tag$TagType;

    static {
        // Sized by values(), so every ordinal is in range. Slots that are not set stay 0, e.g. for
        // any constant other than these three.
        int[] is = new int[TagType.values().length];
        // NoSuchFieldError is caught so that a constant missing at run time leaves its slot at 0
        // instead of failing class setup.
        try {
            is[TagType.BOOK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[TagType.NOTE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[TagType.BOOK_LIST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // Published only once all the slots are set.
        $SwitchMap$com$valdelor$panda$shared$domain$tag$TagType = is;
    }
}
