/*
 * Builds, at class load, a table that maps TagType ordinals to 1 for BOOK, 2 for NOTE and 3 for
 * BOOK_LIST, leaving every other type at 0. Each store is guarded, so a constant missing at run
 * time leaves its slot 0 instead of failing class initialisation.
 */
package com.valdelor.book.pkg.ui.attach;

import com.valdelor.panda.shared.domain.tag.TagType;

public abstract class AttachTagTypeMapping {
    public static final int[] $SwitchMap$com$valdelor$panda$shared$domain$tag$TagType;

    static {
        int[] mapping = new int[TagType.values().length];
        try {
            mapping[TagType.BOOK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TagType.NOTE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TagType.BOOK_LIST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$valdelor$panda$shared$domain$tag$TagType = mapping;
    }
}
