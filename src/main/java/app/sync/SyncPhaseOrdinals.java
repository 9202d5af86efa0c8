/*
 * Maps each SyncPhase ordinal to a small int for switching, with RESTORE giving 1, BACKUP 2 and
 * any other phase 0.
 */
package app.sync;

import com.elnerel.model.SyncPhase;

public abstract class SyncPhaseOrdinals {
    public static final int[] $SwitchMap$com$elnerel$model$SyncPhase;

    static {
        int[] ordinals = new int[SyncPhase.values().length];
        try {
            // Swallowing NoSuchFieldError means a constant missing at run time leaves its entry at
            // 0.
            ordinals[SyncPhase.RESTORE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[SyncPhase.BACKUP.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$elnerel$model$SyncPhase = ordinals;
    }
}
