/*
 * Wraps one of three sync pages as a composable two-argument callback picked by kind: 1 shows the
 * Quark page, 0 the local page and any other value the WebDAV page. Each branch passes the
 * captured callback and view model along with the incoming Composer.
 */
package com.valdelor.book.pkg.ui.sync;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valdelor.panda.shared.viewmodel.sync.SyncViewModel;

public final class SyncBarLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final kotlin.jvm.functions.Function0 onClick;
    public final SyncViewModel viewModel;

    public SyncBarLambda(kotlin.jvm.functions.Function0 onClick, SyncViewModel viewModel, int p2i, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Composer p1c = (Composer) p1;
        ((Integer) p2).getClass();
        // The getClass call above only null-checks the second argument. Each page gets a changed
        // value derived from 1, so its low bit is set whatever the caller passed.
        switch (kind) {
            case 1: {
                kotlin.jvm.functions.Function0 onClick = this.onClick;
                SyncViewModel viewModel = this.viewModel;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                SyncScreens.showQuarkSyncPage(onClick, viewModel, p1c, changed);
                return kotlin.Unit.INSTANCE;
            }
            // Although it is listed before case 0, default catches only kinds other than 0 and 1,
            // so kind 2 or -1 reaches the WebDAV page.
            default: {
                kotlin.jvm.functions.Function0 onClick = this.onClick;
                SyncViewModel viewModel = this.viewModel;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                WebDavScreen.showWebDavSyncPage(onClick, viewModel, p1c, changed);
                return kotlin.Unit.INSTANCE;
            }
            case 0: {
                kotlin.jvm.functions.Function0 onClick = this.onClick;
                SyncViewModel viewModel = this.viewModel;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                SyncScreens.showLocalSyncPage(onClick, viewModel, p1c, changed);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
