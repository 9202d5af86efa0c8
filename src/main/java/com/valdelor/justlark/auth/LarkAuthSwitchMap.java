/*
 * Builds two switch lookup tables at class load, each indexed by enum ordinal. UserTokenStatus
 * maps Valid, NeedsRefresh and Expired to 1, 2 and 3. LarkIdentity maps User to 1 and Bot to 2.
 * Any constant not listed stays 0.
 */
package com.valdelor.justlark.auth;

import com.valdelor.justlark.core.LarkIdentity;

public abstract class LarkAuthSwitchMap {
    public static final int[] $SwitchMap$com$valdelor$justlark$auth$UserTokenStatus;
    public static final int[] $SwitchMap$com$valdelor$justlark$core$LarkIdentity;

    static {
        int[] iArr = new int[UserTokenStatus.values().length];
        // Each assignment has its own try block, so a constant missing at runtime leaves only its
        // own slot at 0 and the rest of the table still fills.
        try {
            iArr[UserTokenStatus.Valid.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[UserTokenStatus.NeedsRefresh.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[UserTokenStatus.Expired.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        $SwitchMap$com$valdelor$justlark$auth$UserTokenStatus = iArr;
        int[] identityArr = new int[LarkIdentity.values().length];
        try {
            identityArr[LarkIdentity.User.ordinal()] = 1;
        } catch (NoSuchFieldError e4) {
        }
        try {
            identityArr[LarkIdentity.Bot.ordinal()] = 2;
        } catch (NoSuchFieldError e5) {
        }
        $SwitchMap$com$valdelor$justlark$core$LarkIdentity = identityArr;
    }
}
