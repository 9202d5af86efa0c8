/*
 * Maps each StarStyle ordinal to a switch index: STAR to 1, SPARKLE to 2 and 0 for any other
 * constant. Each store is wrapped in a NoSuchFieldError catch, so if one of these constants is
 * absent at run time, its slot stays 0 instead of class initialization failing.
 */
package com.valdelor.book.pkg.widget.review.glance;

import com.valdelor.panda.shared.domain.widget.StarStyle;

public abstract class StarStyleOrdinalMap {

    public static final int[] $SwitchMap$com$valdelor$panda$shared$domain$widget$StarStyle;

    static {
        int[] iArr = new int[StarStyle.values().length];
        try {
            iArr[StarStyle.STAR.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[StarStyle.SPARKLE.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$com$valdelor$panda$shared$domain$widget$StarStyle = iArr;
    }
}
