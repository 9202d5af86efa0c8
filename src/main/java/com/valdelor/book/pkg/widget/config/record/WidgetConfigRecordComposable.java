/*
 * Wraps two composable bodies of the record widget configuration activity as one Function2 that
 * takes a Composer and an Integer of changed flags. Each constructor fixes kind and target
 * together, and invoke branches on kind. Kind 0 always calls the activity's Content with flags
 * from updateChangedFlags(1), whatever flags arrive. Kind 1 passes a fixed string and the stored
 * callback to AppUtilsKt.TopBarWithTitle.
 */
package com.valdelor.book.pkg.widget.config.record;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionTracer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.ui.util.AppUtilsKt;

public final class WidgetConfigRecordComposable implements Function2 {
    // 0: recomposes the activity content, 1: draws the top bar
    public final int kind;
    /**
     * Typed Object because it holds either the activity or a Function0, and invoke casts it back
     * according to kind.
     */
    public final Object target;

    public WidgetConfigRecordComposable(WidgetConfigRecordComposeActivity widgetConfigRecordComposeActivity, int changed) {
        this.kind = 0;
        this.target = widgetConfigRecordComposeActivity;
    }

    public WidgetConfigRecordComposable(Function0 onBack) {
        this.kind = 1;
        this.target = onBack;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                WidgetConfigRecordComposeActivity activity = (WidgetConfigRecordComposeActivity) this.target;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int stable = WidgetConfigRecordComposeActivity.$stable;
                activity.Content(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                Function0 onBack = (Function0) this.target;
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                // Flags 2 give (2 & 3) == 2, so changed is false and skipBit 0, while flags 3 give
                // changed true and skipBit 1.
                boolean changed = (flags & 3) != 2;
                int skipBit = flags & 1;
                Composer composerImpl = (Composer) composer;
                // Skips the body when nothing changed since the last composition
                if (composerImpl.shouldExecute(changed, skipBit)) {
                    AppUtilsKt.TopBarWithTitle("\u9605\u8bfb\u8bb0\u5f55\u5c0f\u7ec4\u4ef6\u914d\u7f6e", onBack, null, null, composerImpl, 6, 12);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
