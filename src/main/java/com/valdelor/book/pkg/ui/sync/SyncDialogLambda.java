/*
 * Wraps the Ali Drive or Baidu sync page as a composable two-argument callback. Kind 0 selects Ali
 * Drive and every other kind selects Baidu. Both branches forward the same four captured values,
 * the incoming Composer and a changed value derived from 1, so the two pages share one calling
 * contract.
 */
package com.valdelor.book.pkg.ui.sync;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel;
import com.valdelor.panda.shared.viewmodel.sync.SyncViewModel;

public final class SyncDialogLambda implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 onAction;
    public final SyncViewModel syncViewModel;
    public final AppConfigViewModel singleViewModel;
    /**
     * Passed on to the page as its fourth argument, next to the two view models; this class never
     * calls it itself.
     */
    public final SyncConfigViewModel callback;
    public final int kind;

    public SyncDialogLambda(
            kotlin.jvm.functions.Function0 onAction,
            SyncViewModel syncViewModel,
            AppConfigViewModel singleViewModel,
            SyncConfigViewModel callback,
            int p2i,
            int kind) {
        this.kind = kind;
        this.onAction = onAction;
        this.syncViewModel = syncViewModel;
        this.singleViewModel = singleViewModel;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Both branches first cast the Composer and null-check the integer argument, so a null
        // second argument throws before any page is shown, whichever kind is set.
        switch (kind) {
            default: {
                Composer p1c = (Composer) p1;
                ((Integer) p2).getClass();
                kotlin.jvm.functions.Function0 onFinished = onAction;
                SyncViewModel viewModel = syncViewModel;
                AppConfigViewModel appConfigViewModel = singleViewModel;
                SyncConfigViewModel callback = this.callback;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                SyncScreens.showBaiduSyncPage(onFinished, viewModel, appConfigViewModel, callback, p1c, changed);
                return kotlin.Unit.INSTANCE;
            }
            case 0: {
                Composer p1c = (Composer) p1;
                ((Integer) p2).getClass();
                kotlin.jvm.functions.Function0 onFinished = onAction;
                SyncViewModel viewModel = syncViewModel;
                AppConfigViewModel appConfigViewModel = singleViewModel;
                SyncConfigViewModel callback = this.callback;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                SyncScreens.showAliDriveSyncPage(onFinished, viewModel, appConfigViewModel, callback, p1c, changed);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
