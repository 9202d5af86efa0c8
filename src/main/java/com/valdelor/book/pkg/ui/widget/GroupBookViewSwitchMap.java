/*
 * Gives NONE case number 1 and ADD case number 2, indexed by each constant's ordinal. Switch code
 * can then branch on fixed numbers rather than raw ordinals.
 */
package com.valdelor.book.pkg.ui.widget;

// Ordinal lookup table for switches over GroupBookView.GroupType.
public abstract class GroupBookViewSwitchMap {
    public static final int[] $SwitchMap$com$valdelor$book$pkg$ui$widget$GroupBookView$GroupType;

    static {
        int[] groupTypeMap = new int[GroupBookView.GroupType.values().length];
        try {
            groupTypeMap[GroupBookView.GroupType.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            groupTypeMap[GroupBookView.GroupType.ADD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$valdelor$book$pkg$ui$widget$GroupBookView$GroupType = groupTypeMap;
    }
}
