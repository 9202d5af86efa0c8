/*
 * Maps ReadingStatus constants to case numbers: NONE 1, STARTED 2, PAUSED 3. The static
 * initializer fills the table once, on first use. Any other constant keeps 0.
 */
package com.valdelor.panda.shared.viewmodel.single;

import com.valdelor.panda.shared.domain.reading.ReadingStatus;

public abstract class ReadingStatusSwitchMap {
    public static final int[] $SwitchMap$com$valdelor$panda$shared$domain$reading$ReadingStatus;

    static {
        // One slot per constant, all 0 until set. Each assignment is in its own try, so a constant
        // absent at run time is skipped without stopping the others.
        $SwitchMap$com$valdelor$panda$shared$domain$reading$ReadingStatus = new int[ReadingStatus.values().length];
        try {
            ReadingStatusSwitchMap.$SwitchMap$com$valdelor$panda$shared$domain$reading$ReadingStatus[ReadingStatus.NONE.ordinal()] = 1;
        }
        catch (final NoSuchFieldError noSuchFieldError) {}
        try {
            ReadingStatusSwitchMap.$SwitchMap$com$valdelor$panda$shared$domain$reading$ReadingStatus[ReadingStatus.STARTED.ordinal()] = 2;
        }
        catch (final NoSuchFieldError noSuchFieldError2) {}
        try {
            ReadingStatusSwitchMap.$SwitchMap$com$valdelor$panda$shared$domain$reading$ReadingStatus[ReadingStatus.PAUSED.ordinal()] = 3;
        }
        catch (final NoSuchFieldError noSuchFieldError3) {}
    }
}
