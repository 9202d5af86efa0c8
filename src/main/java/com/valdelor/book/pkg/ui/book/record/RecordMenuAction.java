/*
 * Menu callback for the book record screen, with the action chosen by kind. Kind 0 opens a
 * two-entry sheet for choosing the record order, newest first or oldest first. Any other kind
 * opens the reading duration and speed screen, but only when the view model holds at least two
 * records. Both paths return Unit and do nothing further when their precondition fails.
 */
package com.valdelor.book.pkg.ui.book.record;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;

import com.valdelor.book.pkg.extension.ShowToastKt;

import com.valdelor.book.pkg.R;
import com.valdelor.book.pkg.R;
import com.valdelor.book.pkg.R;
import com.valdelor.book.pkg.widget.options.AppOption;
import com.evdavex.mojito.base.BaseActivity;

import com.ralnevik.common.base.options.settings.SettingSuffix;

import helpers.OptionsSheetKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

import navhelper.NavigationExt;

public final class RecordMenuAction implements Function0 {
    public final int kind;

    public final BookRecordFragment fragment;

    public RecordMenuAction(BookRecordFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch(kind) {
            case 0:
                BaseActivity activity;
                // The sheet needs a host activity; when the fragment has none, kind 0 returns
                // without showing anything.
                activity = this.fragment.getBaseActivity();
                if(activity != null) {
                    // The first entry gets the top background and the second the bottom one,
                    // matching their positions in the list handed to the sheet.
                    AppOption nowToPast = new AppOption(R.string.order_now_to_past, "", "", SettingSuffix.CHEVRON, false, R.drawable.bg_setting_item_top, 0, null);
                    AppOption pastToNow = new AppOption(R.string.order_past_to_now, "", "", SettingSuffix.CHEVRON, false, R.drawable.bg_setting_item_bottom, 0, null);
                    AppOption[] options = new AppOption[]{nowToPast, pastToNow};
                    // The chosen option is handled by ReadRecordCellBinder with kind 1.
                    OptionsSheetKt.showOptionsSheet(activity, kotlin.collections.CollectionsKt.listOf(options), new ReadRecordCellBinder(this.fragment, 1));
                }

                return Unit.INSTANCE;

            default:
                BookRecordFragment recordFragment;
                recordFragment = this.fragment;
                // The speed and duration chart needs at least two reading sessions
                if(recordFragment.getViewModel().getRecordsReadOnly().getValue().size() < 2) {
                    // The toast says that two or more reading sessions are needed. With one record
                    // the method stops here; with two it goes on to navigation.
                    ShowToastKt.showToast("2次以上的阅读次数才可查看");
                    return Unit.INSTANCE;
                }

                NavController nav;
                // The controller is looked up from the fragment when the action runs, and
                // navigation goes through navigateSafely with an action-only direction that
                // carries no arguments.
                nav = androidx.navigation.fragment.NavHostFragment.findNavController(recordFragment);
                NavigationExt.navigateSafely(nav, new ActionOnlyNavDirections(R.id.action_to_bookReadDurationAndSpeedFragment));
                return Unit.INSTANCE;
        }
    }
}
