/*
 * Creates a static lookup keyed by AppOrder ordinal that gives 1 for ascending time order, 2 for
 * descending time order and 0 for anything else.
 */
package com.valdelor.book.pkg.ui.book.status;

import com.valdelor.panda.shared.domain.common.AppOrder;

public abstract class AppOrderSwitchMapC {
    public static final int[] $SwitchMap$com$valdelor$panda$shared$domain$common$AppOrder;

    static {
        int[] mapping = new int[AppOrder.values().length];
        // A NoSuchFieldError for either constant is swallowed, so that entry stays 0 and class
        // initialization does not fail.
        try {
            mapping[AppOrder.ORDER_BY_TIME_ASC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AppOrder.ORDER_BY_TIME_DESC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$valdelor$panda$shared$domain$common$AppOrder = mapping;
    }
}
