/*
 * Handles back navigation from the reading timer page. When the status in statusState counts as
 * reading-active, the exit either goes to a coroutine launched in scope or waits behind a
 * confirmation dialog, depending on overlay permission. Otherwise onExit runs at once. The
 * dialog's confirm path is a ReadingExitAction of kind 1, which resets the view model's reading
 * before calling onExit.
 */
package com.valdelor.book.pkg.compose.reading;

import androidx.compose.runtime.MutableState;

import com.elnerel.backend.UiHelpers;
import com.valdelor.panda.shared.domain.reading.ReadingStatus;
import com.valdelor.panda.shared.viewmodel.single.AppReadingViewModel;

import app.core.UiHelpersKt;

import app.misc.TimerFloatManager;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class ReadingBackAction implements Function0 {
    public final CoroutineScope scope;
    public final Function0 onExit;
    public final MutableState statusState;
    public final AppReadingViewModel viewModel;

    @Override
    public final Object invoke() {
        // The status is read from the state at call time, so each back press sees the current
        // value, not the one present when this object was built.
        boolean active = UiHelpers.isReadingActive((ReadingStatus) this.statusState.getValue());
        Function0 onExit = this.onExit;
        if (active) {
            // An active timer needs confirmation unless overlay permission is granted.
            TimerFloatManager.INSTANCE.getClass();
            if (TimerFloatManager.hasOverlayPermission()) {
                // With permission, no dialog is shown; the launched block is handed onExit and
                // runs on the given scope with the default context and start mode.
                ReadingTimerPageKt$ReadingTimerPage$handleBack$1$1$1 block = new ReadingTimerPageKt$ReadingTimerPage$handleBack$1$1$1(onExit, null);
                kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
            } else {
                // The confirm action is kind 1, which resets the reading and exits but, unlike
                // kind 0, does not dismiss the floating timer.
                UiHelpersKt.showConfirmDialog("提示", "是否退出本次阅读计时？(若想要使用浮窗功能，请点击页面右上角申请权限后使用)", null, null, null, new ReadingExitAction(viewModel, onExit, 1), 28);
            }
        } else {
            // Not active means there is nothing to reset or confirm, so the caller's exit runs
            // directly.
            onExit.invoke();
            Unit unit = Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    public ReadingBackAction(CoroutineScope coroutineScope, Function0 function0, MutableState l1_2Var, AppReadingViewModel appReadingViewModel) {
        this.scope = coroutineScope;
        this.onExit = function0;
        this.statusState = l1_2Var;
        this.viewModel = appReadingViewModel;
    }
}
