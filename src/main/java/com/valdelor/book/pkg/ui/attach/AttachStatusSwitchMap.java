/*
 * Builds an int array once, when the class loads, indexed by ReadStatus.Status ordinal. It numbers
 * WANT, READING, FINISHED, NEXT_TIME and ABORTED as 1 to 5 in that order, and any other constant
 * keeps 0.
 */
package com.valdelor.book.pkg.ui.attach;

import com.valdelor.panda.shared.domain.status.ReadStatus;

/** Maps each read status to its branch index for switch statements. */
public abstract class AttachStatusSwitchMap {
    public static final int[] $SwitchMap$com$valdelor$panda$shared$domain$status$ReadStatus$Status;

    static {
        int[] map = new int[ReadStatus.Status.values().length];
        // Each entry sits in its own try, so if a constant is missing at run time the
        // NoSuchFieldError is swallowed and only that slot stays 0.
        try {
            map[ReadStatus.Status.WANT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[ReadStatus.Status.READING.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[ReadStatus.Status.FINISHED.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[ReadStatus.Status.NEXT_TIME.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[ReadStatus.Status.ABORTED.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$valdelor$panda$shared$domain$status$ReadStatus$Status = map;
    }
}
