/*
 * Switch lookup table for LarkBrand, built at class load and indexed by ordinal. The two listed
 * constants map to 1 and 2, and a constant missing at runtime is skipped through NoSuchFieldError.
 */
package com.valdelor.justlark.core;

public abstract class LarkBrandSwitchMap {
    public static final int[] $SwitchMap$com$valdelor$justlark$core$LarkBrand;

    static {
        int[] iArr = new int[LarkBrand.values().length];
        try {
            iArr[LarkBrand.Lark.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[LarkBrand.Feishu.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        $SwitchMap$com$valdelor$justlark$core$LarkBrand = iArr;
    }
}
