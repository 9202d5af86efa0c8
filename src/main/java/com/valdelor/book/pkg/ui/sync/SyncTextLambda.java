/*
 * Shows one of two text pages as a composable callback chosen by kind: 0 calls showSyncTextActions
 * and any other value calls showSyncSharePage. Both receive the stored text, the two callbacks,
 * the Composer passed to invoke, and the changed flags with the lowest bit set.
 */
package com.valdelor.book.pkg.ui.sync;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SyncTextLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final String text;
    public final kotlin.jvm.functions.Function0 onFirst;
    public final kotlin.jvm.functions.Function0 onSecond;
    public final int changed;

    public SyncTextLambda(
            String text, kotlin.jvm.functions.Function0 onFirst, kotlin.jvm.functions.Function0 onSecond, int changed, int kind) {
        this.kind = kind;
        this.text = text;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Composer p1c = (Composer) p1;
        ((Integer) p2).intValue();
        // The intValue call above only unboxes the second argument, so a null there throws before
        // either page runs; its value is otherwise ignored.
        switch (kind) {
            case 0: {
                String text = this.text;
                kotlin.jvm.functions.Function0 onFirst = this.onFirst;
                kotlin.jvm.functions.Function0 onSecond = this.onSecond;
                // For example, a stored changed of 0 is sent as updateChangedFlags(1), and 4 as
                // updateChangedFlags(5).
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SyncScreens.showSyncTextActions(text, onFirst, onSecond, p1c, changed);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                String text = this.text;
                kotlin.jvm.functions.Function0 onFirst = this.onFirst;
                kotlin.jvm.functions.Function0 onSecond = this.onSecond;
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SyncScreens.showSyncSharePage(text, onFirst, onSecond, p1c, changed);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
