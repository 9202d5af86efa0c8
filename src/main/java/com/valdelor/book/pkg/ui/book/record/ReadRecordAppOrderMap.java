/*
 * Lookup table indexed by AppOrder ordinal that gives case number 1 for ascending time order, 2
 * for descending time order and 0 for every other constant.
 */
package com.valdelor.book.pkg.ui.book.record;

import com.valdelor.panda.shared.domain.common.AppOrder;

public abstract class ReadRecordAppOrderMap {
    public static final int[] $SwitchMap$com$valdelor$panda$shared$domain$common$AppOrder;

    static {
        int[] orderMap = new int[AppOrder.values().length];
        // A constant absent from the enum at run time throws NoSuchFieldError here; catching it
        // leaves that slot 0 instead of failing class setup.
        try {
            orderMap[AppOrder.ORDER_BY_TIME_ASC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            orderMap[AppOrder.ORDER_BY_TIME_DESC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$valdelor$panda$shared$domain$common$AppOrder = orderMap;
    }
}
