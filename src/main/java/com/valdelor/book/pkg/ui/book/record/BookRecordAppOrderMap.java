/*
 * Builds a lookup table indexed by AppOrder ordinal that gives 1 for ORDER_BY_TIME_ASC, 2 for
 * ORDER_BY_TIME_DESC and 0 for any other constant.
 */
package com.valdelor.book.pkg.ui.book.record;

import com.valdelor.panda.shared.domain.common.AppOrder;

public abstract class BookRecordAppOrderMap {
    public static final int[] $SwitchMap$com$valdelor$panda$shared$domain$common$AppOrder;

    static {
        int[] orderMap = new int[AppOrder.values().length];
        // Each entry sits in its own try, so an enum loaded at run time without that constant
        // leaves its slot at 0 and the class still initializes.
        try {
            orderMap[AppOrder.ORDER_BY_TIME_ASC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            orderMap[AppOrder.ORDER_BY_TIME_DESC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$valdelor$panda$shared$domain$common$AppOrder = orderMap;
    }
}
