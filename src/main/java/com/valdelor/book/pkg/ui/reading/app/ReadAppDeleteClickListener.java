/*
 * Click listener tied to one ReadAppInfo. kind 0 shows a confirmation dialog whose action is an
 * ActionLambda built with 15, the activity and the app. Any other kind fetches AppReadingViewModel
 * from Koin, passes the app to updateReadApp, and then finishes the activity.
 */
package com.valdelor.book.pkg.ui.reading.app;

import android.view.View;

import app.util4.CommonUtilsKt;

import com.valdelor.book.pkg.ui.chart.widget.chart.ActionLambda;
import com.valdelor.panda.shared.domain.read.ReadAppInfo;
import com.valdelor.panda.shared.viewmodel.single.AppReadingViewModel;

public final class ReadAppDeleteClickListener implements View.OnClickListener {
    public final int kind;

    public final ReadAppActivity activity;
    public final ReadAppInfo appInfo;

    public ReadAppDeleteClickListener(ReadAppActivity activity, ReadAppInfo appInfo, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.appInfo = appInfo;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
            {
                ReadAppActivity.Companion companion = ReadAppActivity.Companion;
                dialog.ConfirmDialogKt.showConfirmDialog("确认要删除吗？",
                        new ActionLambda(15, activity, appInfo));
                return;
            }
            default:
            {
                ((AppReadingViewModel) org.koin.java.KoinJavaComponent.get(AppReadingViewModel.class))
                        .updateReadApp(this.appInfo);
                // Runs only after updateReadApp has returned.
                this.activity.finish();
            }
        }
    }
}
