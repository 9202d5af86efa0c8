/*
 * Click listener whose mode, fixed at construction, selects one action. The actions are opening
 * the user agreement or the privacy policy, opening a help URL, starting the widget preview (debug
 * builds only), starting the reading timer or a note detail screen, or revoking privacy consent
 * and ending the process. Modes 9 to 12 first touch the PrivacyCheckDialogFragment and DebugHelper
 * companions, then alternate between the privacy policy and the user agreement.
 */
package com.valdelor.book.pkg.ui.account.vip;

import android.view.View;

import com.valdelor.book.pkg.helper.DebugHelper;
import com.valdelor.book.pkg.helper.UrlHelper;
import com.valdelor.book.pkg.ui.notedetail.NoteDetailActivity;
import com.valdelor.book.pkg.ui.reading.ReadingTimerActivity;
import com.valdelor.book.pkg.widget.compose.test.WidgetTestPreviewActivity;
import com.valdelor.book.pkg.widget.config.WidgetListActivity;
import com.valdelor.book.pkg.widget.summary.bar.WidgetConfigSummaryBarActivity;
import com.valdelor.book.pkg.widget.summary.calendar.WidgetConfigSummaryCalendarActivity;
import com.valdelor.panda.PrivacyCheckDialogFragment;

import prefs.PrefsStore;

import app.misc.TimerFloatManager;

public final class DebugMenuClickListener implements View.OnClickListener {
    public final int mode;

    /**
     * Any value outside 0 to 12 falls to the default branch, which clears consent and exits, so an
     * unexpected mode shuts the app down.
     */
    public DebugMenuClickListener(int i) {
        this.mode = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                DebugHelper.openUserAgreement();
                return;
            case 1:
                DebugHelper.openPrivacyPolicy();
                return;
            case 2:
                UrlHelper.openUrl("https://help.example/docs/guide");
                return;
            case 3:
                int defaultIndex = WidgetListActivity.DEFAULT_INDEX;
                // In a non-debug build, mode 3 returns without starting any screen.
                if (com.blankj.utilcode.util.AppUtils.isAppDebug()) {
                    com.blankj.utilcode.util.ActivityUtils.startActivity(WidgetTestPreviewActivity.class);
                    return;
                }
                return;
            case 4:
                int defaultIndex2 = WidgetListActivity.DEFAULT_INDEX;
                return;
            case 5:
                int barWidgetId = WidgetConfigSummaryBarActivity.DEFAULT_WIDGET_ID;
                return;
            case 6:
                int calendarWidgetId = WidgetConfigSummaryCalendarActivity.DEFAULT_WIDGET_ID;
                return;
            case 7:
                TimerFloatManager.INSTANCE.getClass();
                ReadingTimerActivity.Companion.getClass();
                com.blankj.utilcode.util.ActivityUtils.startActivity(ReadingTimerActivity.class);
                return;
            case 8:
                TimerFloatManager timerFloatManager = TimerFloatManager.INSTANCE;
                NoteDetailActivity.Companion companion = NoteDetailActivity.Companion;
                TimerFloatManager.INSTANCE.getClass();
                // The book id is read from TimerFloatManager's view model at click time, and the
                // note detail screen is started for that id.
                String str = TimerFloatManager.getViewModel().getBookId();
                companion.getClass();
                NoteDetailActivity.Companion.startByBookId(str);
                return;
            case 9:
                PrivacyCheckDialogFragment.Companion.getClass();
                DebugHelper.INSTANCE.getClass();
                DebugHelper.openPrivacyPolicy();
                return;
            case 10:
                PrivacyCheckDialogFragment.Companion.getClass();
                DebugHelper.INSTANCE.getClass();
                DebugHelper.openUserAgreement();
                return;
            case 11:
                PrivacyCheckDialogFragment.Companion.getClass();
                DebugHelper.INSTANCE.getClass();
                DebugHelper.openPrivacyPolicy();
                return;
            case 12:
                PrivacyCheckDialogFragment.Companion.getClass();
                DebugHelper.INSTANCE.getClass();
                DebugHelper.openUserAgreement();
                return;
            default:
                PrivacyCheckDialogFragment.Companion.getClass();
                // Writing false to agree_privacy before exiting means a later launch reads consent
                // as not given.
                PrefsStore.Companion.get().put("agree_privacy", false).apply();
                System.exit(0);
                // System.exit does not return normally, so this throw ends the branch and is
                // reached only if the exit call did return.
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
        }
    }
}
