/*
 * Each instance does one fixed job when invoked, picked by the mode given at construction. The
 * jobs include opening links through ExternalLinks, starting screens, clearing caches, composing a
 * feedback email, and showing toasts or a merge confirmation. Modes 0, 1, 4, 13, 14, 15, 19 and 23
 * do nothing and just return Unit. Any mode outside 0 to 28 shows a short toast. Only mode 22
 * reads the view model.
 */
package com.valdelor.book.pkg.compose.view;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;


import com.valdelor.book.pkg.extension.ShowToastKt;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.valdelor.book.pkg.compose.router.AppPages;
import com.valdelor.book.pkg.helper.ExternalLinks;
import com.valdelor.book.pkg.ui.CommonComposeActivity;
import com.valdelor.book.pkg.ui.calendar.ComposeCalendarActivity;
import com.valdelor.book.pkg.ui.export.ExportComposables;
import com.valdelor.panda.shared.viewmodel.bookdetail.BookNoteViewModel;

import app.util4.CommonUtilsKt;

import popup.ConfirmDialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Zero-argument actions selected by mode. Most return Unit. Modes 20, 26 and 28 return the
 * Integers 4, 5 and 3, and mode 25 returns the result of mutableStateOf(""), so a caller must know which
 * mode it holds.
 */
public final class SettingsActions implements Function0 {
    /**
     * Fixed at construction, so the same instance repeats the same branch on every invoke.
     */
    public final int mode;
    /**
     * Set only by the BookNoteViewModel constructor, and read only inside the mode 22 confirm
     * callback.
     */
    private BookNoteViewModel noteVm;

    public SettingsActions(int mode) {
        this.mode = mode;
    }

    /**
     * This overload always selects mode 22 and keeps the view model for the merge prompt's confirm.
     */
    public SettingsActions(BookNoteViewModel $noteVm) {
        this.mode = 22;
        this.noteVm = $noteVm;
    }

    @Override
    public final Object invoke() {
        Unit unit;
        switch (this.mode) {
            case 0:
                unit = Unit.INSTANCE;
                break;
            case 1:
                unit = Unit.INSTANCE;
                break;
            case 2:
                ExternalLinks.INSTANCE.openSecondary();
                unit = Unit.INSTANCE;
                break;
            case 3:
                ExternalLinks.INSTANCE.openPrimary();
                unit = Unit.INSTANCE;
                break;
            case 4:
                unit = Unit.INSTANCE;
                break;
            case 5:
                CommonComposeActivity.Companion.launch(AppPages.UPDATE_LOG);
                unit = Unit.INSTANCE;
                break;
            case 6:
                // Division by zero: throws ArithmeticException on purpose.
                int crash = 3 / 0;
                unit = Unit.INSTANCE;
                break;
            case 7:
                // The external cache is cleared only when external storage reports MEDIA_MOUNTED.
                // The internal cache directory is cleared every time, and the toast follows in
                // both cases.
                if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                    com.blankj.utilcode.util.FileUtils.deleteAllInDir(Utils.getApp().getExternalCacheDir());
                }
                com.blankj.utilcode.util.FileUtils.deleteAllInDir(Utils.getApp().getCacheDir());
                ShowToastKt.showToast("缓存已清除");
                unit = Unit.INSTANCE;
                break;
            case 8:
                // Modes 8, 9, 10 and 18 differ only in which page they open.
                ExternalLinks.INSTANCE.openUrl("https://docs.example/help/guide-1");
                unit = Unit.INSTANCE;
                break;
            case 9:
                ExternalLinks.INSTANCE.openUrl("https://docs.example/help/guide-2");
                unit = Unit.INSTANCE;
                break;
            case 10:
                ExternalLinks.INSTANCE.openUrl("https://docs.example/help/guide-3");
                unit = Unit.INSTANCE;
                break;
            case 11:
                try {
                    // Builds a SENDTO intent with a bare mailto: URI, a single recipient in
                    // EXTRA_EMAIL and a fixed subject.
                    Intent intent = new Intent("android.intent.action.SENDTO");
                    intent.setData(Uri.parse("mailto:"));
                    intent.putExtra("android.intent.extra.EMAIL", new String[]{"feedback@mail.example"});
                    intent.putExtra("android.intent.extra.SUBJECT", "熊猫书简反馈建议");
                    // Throws ActivityNotFoundException when no app can handle the intent, which
                    // sends control to the catch below.
                    com.blankj.utilcode.util.ActivityUtils.startActivity(intent);
                } catch (Exception e) {
                    // Only ActivityNotFoundException falls back to passing the address to ClipboardUtils.copyText.
                    // Any other failure is handed to LogUtils.d with the exception and is not rethrown.
                    if (e instanceof ActivityNotFoundException) {
                        com.blankj.utilcode.util.ClipboardUtils.copyText("feedback@mail.example");
                        ShowToastKt.showToast("邮箱已复制");
                    } else {
                        com.blankj.utilcode.util.LogUtils.d("发送邮件失败", e, kotlin.ExceptionsKt.stackTraceToString(e));
                    }
                }
                unit = Unit.INSTANCE;
                break;
            case 12:
                ExternalLinks.INSTANCE.openUrl("https://social.example/user/profile/feedback");
                unit = Unit.INSTANCE;
                break;
            case 13:
                unit = Unit.INSTANCE;
                break;
            case 14:
                unit = Unit.INSTANCE;
                break;
            case 15:
                unit = Unit.INSTANCE;
                break;
            case 16:
                // Repeats mode 3. Mode 17 likewise repeats mode 2.
                ExternalLinks.INSTANCE.openPrimary();
                unit = Unit.INSTANCE;
                break;
            case 17:
                ExternalLinks.INSTANCE.openSecondary();
                unit = Unit.INSTANCE;
                break;
            case 18:
                ExternalLinks.INSTANCE.openUrl("https://docs.example/help/guide-4");
                unit = Unit.INSTANCE;
                break;
            case 19:
                unit = Unit.INSTANCE;
                break;
            case 20:
                // Leaves through its own return instead of the shared one below. Modes 25, 26 and
                // 28 do the same.
                return 4;
            case 21:
                ShowToastKt.showToast("更新成功");
                // The toast is shown before the popup is dismissed.
                CommonUtilsKt.dismissPopup();
                unit = Unit.INSTANCE;
                break;
            // The view model is captured by the confirm lambda, so mergeSelectedNotes runs when
            // the user confirms, not when invoke runs.
            case 22:
                // Only the message and the confirm text differ from the prompt's defaults; cancel
                // keeps its default action, confirm merges the view model's selected notes.
                ConfirmDialogs.INSTANCE.show("提示", "合并后会根据第一条书简的关联章节(如果有的话)生成一条新的书简", "取消", "合并", null, () -> { noteVm.mergeSelectedNotes(); return Unit.INSTANCE; });
                unit = Unit.INSTANCE;
                break;
            case 23:
                unit = Unit.INSTANCE;
                break;
            case 24:
                // Only loads the export holder; nothing else happens.
                ExportComposables exportComposables = ExportComposables.INSTANCE;
                unit = Unit.INSTANCE;
                break;
            case 25:
                // Each call makes a new state object, so two calls never share it. With
                // structuralEqualityPolicy, writing a value equal by equals() does not count as a
                // change.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf("", androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 26:
                return 5;
            case 27:
                // Starts the activity by class alone, with no extras.
                com.blankj.utilcode.util.ActivityUtils.startActivity(ComposeCalendarActivity.class);
                unit = Unit.INSTANCE;
                break;
            case 28:
                return 3;
            default:
                // Uses ToastUtils.showShort here, while the other toasts go through ShowToastKt.
                ToastUtils.showShort("配置功能开发中");
                unit = Unit.INSTANCE;
                break;
        }
        // Reached by every mode except 20, 25, 26 and 28, which return early, and 6, which throws
        // first.
        return unit;
    }
}
