/*
 * Handles a dialog action tied to the calendar event setting, and both kinds first hide the dialog
 * through the shared MutableState. Kind 0 then turns the calendar event on. Kind 1 turns it off
 * only for a VIP user, read from the current user flow of the AppConfigViewModel held by
 * CurrentUserHolder; otherwise it opens the VIP page without changing the setting.
 */
package com.valdelor.book.pkg.ui.calendar;

import user.UserVip;

import androidx.compose.runtime.MutableState;

import com.valdelor.book.pkg.helper.CurrentUserHolder;
import com.valdelor.book.pkg.ui.account.vip.VipActivity;
import com.valdelor.panda.shared.domain.user.User;
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;
import kotlin.Unit;

public final class VipCheckAction implements Function0 {
    /**
     * Fixed by which constructor is used: (state, viewModel) gives 1 and (viewModel, state) gives
     * 0, since both constructors take the same two values.
     */
    public final int kind;
    public final MutableState dialogVisible;
    public final AppConfigViewModel appConfigViewModel;

    public VipCheckAction(MutableState dialogVisible, AppConfigViewModel appConfigViewModel) {
        kind = 1;
        this.dialogVisible = dialogVisible;
        this.appConfigViewModel = appConfigViewModel;
    }

    public VipCheckAction(AppConfigViewModel appConfigViewModel, MutableState dialogVisible) {
        kind = 0;
        this.appConfigViewModel = appConfigViewModel;
        this.dialogVisible = dialogVisible;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        AppConfigViewModel viewModel = this.appConfigViewModel;
        MutableState visibleState = dialogVisible;
        switch (kind) {
            case 0:
                visibleState.setValue(Boolean.FALSE);
                // Kind 0 sets the event to true with no VIP check.
                viewModel.setCalendarEvent(true);
                return Unit.INSTANCE;
            default:
                {
                    visibleState.setValue(Boolean.FALSE);
                    CurrentUserHolder.INSTANCE.getClass();
                    // Non-VIP users are sent to the VIP page instead
                    if (UserVip.isVipUser((User) ((AppConfigViewModel) ((Lazy) CurrentUserHolder.appConfigViewModelLazy)
                            .getValue()).getUserFlow().getValue())) {
                        // VIP status is read from the holder's lazily obtained view model, while
                        // the setting is written through the view model passed to this action.
                        viewModel.setCalendarEvent(false);
                    } else {
                        VipActivity.Companion.getClass();
                        // On this path the calendar event setting is left unchanged, and the
                        // dialog has already been hidden.
                        VipActivity.Companion.launchVipPage();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
