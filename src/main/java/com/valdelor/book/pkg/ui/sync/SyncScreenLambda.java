package com.valdelor.book.pkg.ui.sync;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.ArrayList;

/**
 * Holds every argument of SyncScreenContent so the call can be replayed later with a new p1.
 */
public final class SyncScreenLambda implements jk.n_2 {
    public final jk.a_2 onBack;
    public final ArrayList files;
    public final SyncDashboardUiState syncState;
    public final boolean editable;
    public final jk.k_2 onTypeSelect;
    public final jk.k_2 onRename;
    public final jk.a_2 onSync;
    public final jk.n_2 content;
    public final jk.k_2 onChange;
    public final jk.a_2 onDelete;
    public final jk.a_2 onConfirm;
    public final int changed;

    public SyncScreenLambda(
            jk.a_2 onBack,
            ArrayList files,
            SyncDashboardUiState syncState,
            boolean editable,
            jk.k_2 onTypeSelect,
            jk.k_2 onRename,
            jk.a_2 onSync,
            jk.n_2 content,
            jk.k_2 onChange,
            jk.a_2 onDelete,
            jk.a_2 onConfirm,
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
        // The lowest bit is forced on before passing the value along. For example, 4 becomes 5.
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
        return wj.y_2.a;
    }
}
