/*
 * Captures every argument of SyncScreenContent and replays it as a composable two-argument
 * callback. On invoke it casts the first argument to a Composer and null-checks the second. It
 * then calls SyncScreenContent with the eleven stored values in the same order, followed by the
 * Composer and an adjusted changed value.
 */
package com.valdelor.book.pkg.ui.sync;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.ArrayList;

public final class SyncScreenLambda implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 onBack;
    /**
     * Stored as given and handed on as is; invoke does not copy it, so the same list object
     * reaches SyncScreenContent on every call.
     */
    public final ArrayList files;
    public final SyncDashboardUiState syncState;
    public final boolean editable;
    public final kotlin.jvm.functions.Function1 onTypeSelect;
    public final kotlin.jvm.functions.Function1 onRename;
    public final kotlin.jvm.functions.Function0 onSync;
    public final kotlin.jvm.functions.Function2 content;
    public final kotlin.jvm.functions.Function1 onChange;
    public final kotlin.jvm.functions.Function0 onDelete;
    public final kotlin.jvm.functions.Function0 onConfirm;
    /**
     * The changed flags given at construction; invoke combines them with 1 before passing them on.
     */
    public final int changed;

    public SyncScreenLambda(
            kotlin.jvm.functions.Function0 onBack,
            ArrayList files,
            SyncDashboardUiState syncState,
            boolean editable,
            kotlin.jvm.functions.Function1 onTypeSelect,
            kotlin.jvm.functions.Function1 onRename,
            kotlin.jvm.functions.Function0 onSync,
            kotlin.jvm.functions.Function2 content,
            kotlin.jvm.functions.Function1 onChange,
            kotlin.jvm.functions.Function0 onDelete,
            kotlin.jvm.functions.Function0 onConfirm,
            int changed) {
        this.onBack = onBack;
        this.files = files;
        this.syncState = syncState;
        this.editable = editable;
        this.onTypeSelect = onTypeSelect;
        this.onRename = onRename;
        this.onSync = onSync;
        this.content = content;
        this.onChange = onChange;
        this.onDelete = onDelete;
        this.onConfirm = onConfirm;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer p1c = (Composer) p1;
        ((Integer) p2).getClass();
        // OR-ing with 1 sets the lowest bit and keeps the rest, so a stored value of 6 becomes 7
        // and 7 stays 7. The result then goes through updateChangedFlags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SyncScreenComponents.SyncScreenContent(
                onBack,
                files,
                syncState,
                editable,
                onTypeSelect,
                onRename,
                onSync,
                content,
                onChange,
                onDelete,
                onConfirm,
                p1c,
                changed);
        return kotlin.Unit.INSTANCE;
    }
}
