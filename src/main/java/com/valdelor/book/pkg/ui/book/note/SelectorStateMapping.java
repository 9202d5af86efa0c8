/*
 * Maps each SelectorState ordinal to a case number: NONE 1, SELECTING 2, ALL_SELECTED 3 and
 * ALL_UNSELECTED 4, for switches over selector state. A constant missing at run time raises a
 * NoSuchFieldError that is caught, leaving its slot at 0.
 */
package com.valdelor.book.pkg.ui.book.note;

import com.valdelor.panda.shared.domain.selector.SelectorState;

public abstract class SelectorStateMapping {
    public static final int[] $SwitchMap$com$valdelor$panda$shared$domain$selector$SelectorState;

    static {
        int[] mapping = new int[SelectorState.values().length];
        try {
            mapping[SelectorState.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[SelectorState.SELECTING.ordinal()] = 2;
        } catch (NoSuchFieldError ignored2) {
        }
        try {
            mapping[SelectorState.ALL_SELECTED.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[SelectorState.ALL_UNSELECTED.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$valdelor$panda$shared$domain$selector$SelectorState = mapping;
    }
}
