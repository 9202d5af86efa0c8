/*
 * Maps the ordinal of each BookShelfDefaultTab constant to a case number for switches: ALL 1, WANT
 * 2, READING 3 and READ 4. Any other constant keeps 0.
 */
package com.valdelor.book.pkg.ui.main.shelf.books;

import com.valdelor.panda.shared.domain.settings.BookShelfDefaultTab;

public abstract class DefaultTabMappings {
    public static final int[] $SwitchMap$com$valdelor$panda$shared$domain$settings$BookShelfDefaultTab;

    static {
        int[] mapping = new int[BookShelfDefaultTab.values().length];
        // Each assignment has its own NoSuchFieldError catch, so one missing constant leaves only
        // its slot at 0 while the rest are still filled.
        try {
            mapping[BookShelfDefaultTab.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BookShelfDefaultTab.WANT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BookShelfDefaultTab.READING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BookShelfDefaultTab.READ.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$valdelor$panda$shared$domain$settings$BookShelfDefaultTab = mapping;
    }
}
