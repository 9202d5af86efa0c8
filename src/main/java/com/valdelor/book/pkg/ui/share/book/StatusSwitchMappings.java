/*
 * Builds two int tables at class load that turn enum ordinals into small case numbers. The
 * AppOrder table maps its two time orders to 1 and 2, and the ReadStatus.Status table maps seven
 * statuses to 1 through 7. A switch indexes a table with ordinal() and branches on the stored
 * number. Slots for constants not listed stay 0, which matches no numbered case.
 */
package com.valdelor.book.pkg.ui.share.book;

import com.valdelor.panda.shared.domain.common.AppOrder;
import com.valdelor.panda.shared.domain.status.ReadStatus;

// Ordinal lookup tables for switches over AppOrder and ReadStatus.Status
public abstract class StatusSwitchMappings {
    public static final int[] $SwitchMap$com$valdelor$panda$shared$domain$common$AppOrder;
    public static final int[] $SwitchMap$com$valdelor$panda$shared$domain$status$ReadStatus$Status;

    static {
        // Sized from values().length, so every ordinal of the runtime enum has a slot, including
        // constants not named here.
        int[] iArr = new int[AppOrder.values().length];
        // Each store has its own try block. If a constant is absent at run time, the
        // NoSuchFieldError is swallowed, that slot stays 0, and the remaining stores still run.
        try {
            iArr[AppOrder.ORDER_BY_TIME_ASC.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[AppOrder.ORDER_BY_TIME_DESC.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$com$valdelor$panda$shared$domain$common$AppOrder = iArr;
        // For example, if READING had ordinal 1, slot 1 would hold 2, and a switch reading it
        // would take case 2.
        int[] iArr2 = new int[ReadStatus.Status.values().length];
        try {
            iArr2[ReadStatus.Status.WANT.ordinal()] = 1;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr2[ReadStatus.Status.READING.ordinal()] = 2;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr2[ReadStatus.Status.RESTARTED.ordinal()] = 3;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr2[ReadStatus.Status.FINISHED.ordinal()] = 4;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr2[ReadStatus.Status.ABORTED.ordinal()] = 5;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            iArr2[ReadStatus.Status.NEXT_TIME.ordinal()] = 6;
        } catch (NoSuchFieldError unused8) {
        }
        try {
            iArr2[ReadStatus.Status.ADD.ordinal()] = 7;
        } catch (NoSuchFieldError unused9) {
        }
        // Published only after all seven stores, so a reader sees either no table or the complete
        // one.
        $SwitchMap$com$valdelor$panda$shared$domain$status$ReadStatus$Status = iArr2;
    }
}
