/*
 * Builds a table, at class initialization, indexed by ReadStatus.Status ordinal. It maps WANT,
 * READING, FINISHED, NEXT_TIME and ABORTED to 1 through 5 in that order, and leaves any other
 * constant at 0. Code can then switch on these fixed labels instead of on raw ordinals.
 */
package com.valdelor.book.pkg.ui.book.status;

import com.valdelor.panda.shared.domain.status.ReadStatus;

public abstract class ReadStatusSwitchMap {
    public static final int[] $SwitchMap$com$valdelor$panda$shared$domain$status$ReadStatus$Status;

    static {
        int[] mapping = new int[ReadStatus.Status.values().length];
        // Each write has its own try, so a constant that cannot be resolved at run time only
        // leaves its slot at 0 instead of failing class initialization.
        try {
            mapping[ReadStatus.Status.WANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ReadStatus.Status.READING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ReadStatus.Status.FINISHED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ReadStatus.Status.NEXT_TIME.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ReadStatus.Status.ABORTED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$valdelor$panda$shared$domain$status$ReadStatus$Status = mapping;
    }
}
