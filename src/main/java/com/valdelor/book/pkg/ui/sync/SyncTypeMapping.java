/*
 * Builds, once at class load, an int table sized to the current number of SyncType constants,
 * giving each constant a case number indexed by its ordinal.
 */
package com.valdelor.book.pkg.ui.sync;

import com.valdelor.panda.shared.sync.SyncType;

/** Maps SyncType ordinals to the case numbers used by switches over SyncType. */
public abstract class SyncTypeMapping {
    public static final int[] $SwitchMap$com$valdelor$panda$shared$sync$SyncType;

    static {
        // Unset slots stay 0. Each write has its own try, so a constant missing at run time leaves
        // only its own slot at 0.
        int[] mapping = new int[SyncType.values().length];
        try {
            mapping[SyncType.A_DRIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SyncType.LOCAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SyncType.WEB_DAV.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SyncType.BAIDU_PAN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SyncType.QUARK.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$valdelor$panda$shared$sync$SyncType = mapping;
    }
}
