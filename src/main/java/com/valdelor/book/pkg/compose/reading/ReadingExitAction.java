/*
 * Exits a reading session in one of three ways chosen by kind. Kind 0 closes the floating timer,
 * resets the view model's reading and calls onExit. Kind 1 does the same without closing the
 * floating timer. Any other value first asks for confirmation and runs kind 0 on confirm.
 */
package com.valdelor.book.pkg.compose.reading;

import com.valdelor.panda.shared.viewmodel.single.AppReadingViewModel;

import app.core.UiHelpersKt;

import app.misc.TimerFloatManager;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ReadingExitAction implements Function0 {
    public final int kind;
    public final AppReadingViewModel viewModel;
    public final Function0 onExit;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                TimerFloatManager.INSTANCE.dismissTimerFloat();
                // Reset runs before onExit in both direct kinds, so by the time the caller's exit
                // code runs the view model has already been reset.
                this.viewModel.resetReading();
                this.onExit.invoke();
                return Unit.INSTANCE;
            case 1:
                this.viewModel.resetReading();
                this.onExit.invoke();
                return Unit.INSTANCE;
            default:
                // Confirms first, then exits through the variant that also closes the floating timer.
                UiHelpersKt.showConfirmDialog("提示", "是否退出本次阅读计时？", null, null, null, new ReadingExitAction(this.viewModel, this.onExit, 0), 28);
                return Unit.INSTANCE;
        }
    }

    public ReadingExitAction(AppReadingViewModel appReadingViewModel, Function0 function0, int i) {
        this.kind = i;
        this.viewModel = appReadingViewModel;
        this.onExit = function0;
    }
}
