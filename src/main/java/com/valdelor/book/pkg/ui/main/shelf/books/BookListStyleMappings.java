/*
 * Maps the ordinal of each BookListStyle constant to a dense case number (LINEAR 1, GRID_3 2,
 * GRID_4 3) for use in switches; any other constant keeps the default 0.
 */
package com.valdelor.book.pkg.ui.main.shelf.books;

import com.valdelor.panda.shared.domain.settings.BookListStyle;

public abstract class BookListStyleMappings {
    public static final int[] $SwitchMap$com$valdelor$panda$shared$domain$settings$BookListStyle;

    static {
        int[] mapping = new int[BookListStyle.values().length];
        // Each entry is guarded by its own catch, so a constant absent at run time leaves its slot
        // at 0 instead of failing class initialisation.
        try {
            mapping[BookListStyle.LINEAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BookListStyle.GRID_3.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BookListStyle.GRID_4.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$valdelor$panda$shared$domain$settings$BookListStyle = mapping;
    }
}
