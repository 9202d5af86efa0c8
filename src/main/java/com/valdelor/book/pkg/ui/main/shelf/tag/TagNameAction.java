/*
 * A handler that opens a tag-name dialog, and classId decides what $receiver is. With 0, the
 * receiver is a possibly null Tag whose name is copied into the value state before the dialog is
 * shown. With any other value, the receiver is an AppConfigViewModel, the value state holds the
 * current tag list, and the user either gets the dialog or is sent to the VIP page.
 */
package com.valdelor.book.pkg.ui.main.shelf.tag;

import androidx.compose.runtime.MutableState;

import com.valdelor.book.pkg.ui.account.vip.VipActivity;
import com.valdelor.panda.shared.domain.tag.Tag;
import com.valdelor.panda.shared.domain.user.User;
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel;

import user.UserVip;

import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class TagNameAction implements Function0 {
    public final int classId;
    public final Object $receiver;
    public final MutableState $value$delegate;
    public final MutableState $showDialog$delegate;

    public TagNameAction(Object receiver, MutableState valueState, MutableState showDialogState, int i) {
        this.classId = i;
        this.$receiver = receiver;
        this.$value$delegate = valueState;
        this.$showDialog$delegate = showDialogState;
    }

    @Override
    public final Object invoke() {
        MutableState showDialog = this.$showDialog$delegate;
        MutableState value = this.$value$delegate;
        Object receiver = this.$receiver;
        switch (classId) {
            case 0:
                {
                    Tag tag = (Tag) receiver;
                    // A null tag leaves both states untouched, so no dialog opens.
                    if (tag != null) {
                        value.setValue(tag.getName());
                        showDialog.setValue(Boolean.TRUE);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    boolean isVip = UserVip.isVipUser((User) ((AppConfigViewModel) receiver).getUserFlow().getValue());
                    // Without VIP only fewer than five tags may be added.
                    boolean underLimit = ((List) value.getValue()).size() < 5;
                    // For example, a non-VIP user with 5 tags goes to the VIP page, a non-VIP user
                    // with 4 tags gets the dialog, and a VIP user gets the dialog at any count.
                    if (!isVip && !underLimit) {
                        VipActivity.Companion.launchVipPage();
                    } else {
                        showDialog.setValue(true);
                    }
                    Unit unit = Unit.INSTANCE;
                    return Unit.INSTANCE;
                }
        }
    }
}
