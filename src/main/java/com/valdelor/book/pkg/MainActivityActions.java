/*
 * Bundles four MainActivity callbacks into one Function0, selected by the action code fixed at
 * construction; invoke runs the chosen view-model call and returns Unit.INSTANCE from every
 * branch.
 */
package com.valdelor.book.pkg;

import com.blankj.utilcode.util.y_2;
import com.valdelor.panda.shared.helper.ContentChecks;
import com.valdelor.panda.shared.viewmodel.clipboard.ClipboardBookDetectionViewModel;
import com.valdelor.panda.shared.viewmodel.single.AppReadingViewModel;

import app.func.Function0;

import util.helper.PathHelper;

import runtime.LazyValue;
import runtime.Unit;

public final class MainActivityActions implements Function0 {
    public final int $action;
    public final MainActivity activity;

    public MainActivityActions(MainActivity mainActivity, int action) {
        this.$action = action;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.$action) {
            case 0:
                int defaultTab = MainActivity.DEFAULT_TAB;
                this.activity.getMainViewModel().reload();
                return Unit.INSTANCE;
            case 1:
                // Add: logs the click, then passes the image directory from PathHelper to the
                // clipboard view model's addBook.
                y_2.a("[ClipboardDetection] User clicked Add button");
                String imageDir = PathHelper.getImageDir();
                int defaultTabOnAdd = MainActivity.DEFAULT_TAB;
                this.activity.getClipboardViewModel().addBook(imageDir);
                return Unit.INSTANCE;
            case 2:
                y_2.a("[ClipboardDetection] User clicked Cancel button");
                int defaultTabOnCancel = MainActivity.DEFAULT_TAB;
                ClipboardBookDetectionViewModel clipboardViewModel =
                        this.activity.getClipboardViewModel();

                ContentChecks.INSTANCE.getClass();
                // Cancel adds no book; it only marks the clipboard detection as processed.
                clipboardViewModel.markProcessed();
                return Unit.INSTANCE;
            // Every code other than 0, 1 or 2 lands here: it resolves the lazy reading view model
            // and finishes reading. The casts throw ClassCastException if readViewModel is not a
            // LazyValue holding an AppReadingViewModel.
            default:
                ((AppReadingViewModel) ((LazyValue) this.activity.readViewModel).getValue())
                        .finishReading();
                return Unit.INSTANCE;
        }
    }
}
