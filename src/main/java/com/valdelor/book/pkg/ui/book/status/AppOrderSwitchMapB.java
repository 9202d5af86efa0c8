/*
 * Fills a table, at class initialization, from AppOrder ordinal to a fixed label: 1 for
 * ORDER_BY_TIME_ASC, 2 for ORDER_BY_TIME_DESC, 0 otherwise.
 */
package com.valdelor.book.pkg.ui.book.status;

import com.valdelor.panda.shared.domain.common.AppOrder;

public abstract class AppOrderSwitchMapB {
    public static final int[] $SwitchMap$com$valdelor$panda$shared$domain$common$AppOrder;

    static {
        int[] mapping = new int[AppOrder.values().length];
        // Each write has its own try, so one constant that cannot be resolved at run time does not
        // stop the other from being recorded.
        try {
            mapping[AppOrder.ORDER_BY_TIME_ASC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AppOrder.ORDER_BY_TIME_DESC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$valdelor$panda$shared$domain$common$AppOrder = mapping;
    }
}
