/*
 * Builds two lookup tables, one per enum, that map each constant's ordinal to a fixed case number
 * from 1 to 6, so switches over MainTab and MainTabLongClickEvent can branch on those numbers
 * instead of on ordinals that depend on declaration order. Both tables are filled once in the
 * static initializer, and any ordinal without a listed constant keeps the default 0.
 */
package com.valdelor.book.pkg.ui.main;

import com.valdelor.panda.shared.domain.settings.MainTab;
import com.valdelor.panda.shared.domain.settings.MainTabLongClickEvent;

public abstract class MainTabSwitchMap {
    public static final int[] $SwitchMap$com$valdelor$panda$shared$domain$settings$MainTab;
    public static final int[] $SwitchMap$com$valdelor$panda$shared$domain$settings$MainTabLongClickEvent;

    static {
        // Sized from values() at class initialization, so every ordinal has a slot; for example,
        // if PANDA's ordinal were 0, ints[0] would hold 1.
        int[] ints = new int[MainTab.values().length];
        // Each assignment has its own NoSuchFieldError catch, so a constant missing at run time
        // leaves only its slot at 0 and the remaining entries are still filled.
        try {
            ints[MainTab.PANDA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ints[MainTab.BOOK_SHELF.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ints[MainTab.NOTE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ints[MainTab.CHART.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ints[MainTab.MEMORY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ints[MainTab.MINE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$valdelor$panda$shared$domain$settings$MainTab = ints;
        // Filled the same way for the long-click events, numbering START_READ_FIRST_BOOK through
        // ADD_NOTE as 1 through 6.
        int[] eventInts = new int[MainTabLongClickEvent.values().length];
        try {
            eventInts[MainTabLongClickEvent.START_READ_FIRST_BOOK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            eventInts[MainTabLongClickEvent.ADD_BOOK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            eventInts[MainTabLongClickEvent.LOCAL_SEARCH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            eventInts[MainTabLongClickEvent.SEE_CALENDAR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            eventInts[MainTabLongClickEvent.ADD_READING_TIME.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            eventInts[MainTabLongClickEvent.ADD_NOTE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$valdelor$panda$shared$domain$settings$MainTabLongClickEvent = eventInts;
    }
}
