/*
 * Runs one of several click actions chosen by actionId, and target's type depends on that action.
 * Actions 0 to 3 treat target as a MutableState and set it to null, and action 3 then relaunches
 * the app through AppUtils. Any other value treats target as a ManagedActivityResultLauncher and
 * either starts a file pick or opens the VIP page, depending on the current user.
 */
package com.valdelor.book.pkg.ui.settings.font;

import androidx.compose.runtime.MutableState;

import com.valdelor.book.pkg.helper.CurrentUserHolder;
import com.valdelor.book.pkg.helper.file.FilePickerKt;
import com.valdelor.book.pkg.ui.account.vip.VipActivity;
import com.valdelor.panda.shared.domain.user.User;
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import user.UserVip;

public final class FontSettingsClickHandler implements Function0 {
    public final int actionId;
    /**
     * Its real type must match actionId: a launcher given with actions 0 to 3, or a state given
     * with any other id, fails with a ClassCastException in invoke.
     */
    public final Object target;

    public FontSettingsClickHandler(Object obj, int i) {
        this.actionId = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                ((MutableState) this.target).setValue(null);
                return Unit.INSTANCE;
            case 1:
                ((MutableState) this.target).setValue(null);
                return Unit.INSTANCE;
            case 2:
                ((MutableState) this.target).setValue(null);
                return Unit.INSTANCE;
            case 3:
                ((MutableState) this.target).setValue(null);
                // Clearing comes first, so the state is reset before the relaunch is requested.
                com.blankj.utilcode.util.AppUtils.relaunchApp();
                return Unit.INSTANCE;
            default:
                androidx.activity.compose.ManagedActivityResultLauncher launcher = (androidx.activity.compose.ManagedActivityResultLauncher) this.target;
                CurrentUserHolder.INSTANCE.getClass();
                // only VIP users may pick a font file; others are sent to the VIP page
                if (UserVip.isVipUser((User) ((AppConfigViewModel) ((Lazy) CurrentUserHolder.appConfigViewModelLazy).getValue()).getUserFlow().getValue())) {
                    FilePickerKt.startSelectFile2(launcher, null, 5);
                    Unit unit = Unit.INSTANCE;
                } else {
                    VipActivity.Companion.getClass();
                    VipActivity.Companion.launchVipPage();
                }
                Unit unit = Unit.INSTANCE;
                return Unit.INSTANCE;
        }
    }
}
