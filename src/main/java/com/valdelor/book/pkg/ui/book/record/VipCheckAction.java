/*
 * Gates an action on the current user's VIP status. invoke reads the user from the
 * AppConfigViewModel held by CurrentUserHolder. When HighlightUtil.isVip accepts that user, invoke
 * builds a block that captures callback and context and hands it, with scope, to
 * kotlinx.coroutines.h_2.l. Otherwise it opens the VIP page through VipActivity's companion. Both
 * paths return the same value.
 */
package com.valdelor.book.pkg.ui.book.record;

import android.content.Context;

import com.valdelor.book.pkg.helper.CurrentUserHolder;
import com.valdelor.book.pkg.ui.account.vip.VipActivity;
import com.valdelor.panda.shared.domain.user.User;
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel;
import util.HighlightUtil;

public final class VipCheckAction implements jk.a_2 {
    public final kotlinx.coroutines.b0_2 scope;
    public final pi.b_2 callback;
    public final Context context;

    public VipCheckAction(kotlinx.coroutines.b0_2 scope, pi.b_2 callback, Context context) {
        this.scope = scope;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        CurrentUserHolder userHolder = CurrentUserHolder.INSTANCE;
        wj.i_2 configLazy = (wj.i_2) CurrentUserHolder.appConfigViewModel;
        wj.i_2 lazyConfig = configLazy;
        // Reads the flow's value once, at call time, so a user change after this line does not
        // alter which branch runs.
        User user = (User)((AppConfigViewModel)lazyConfig.getValue()).userFlow.getValue();

        if (HighlightUtil.isVip(user)) {
            BookReadDurationAndSpeedDialogKt$BookReadDurationAndSpeedPage$4$1$1$2$1$1$1 block = new BookReadDurationAndSpeedDialogKt$BookReadDurationAndSpeedPage$4$1$1$2$1$1$1(callback, context, null);
            kotlinx.coroutines.h_2.l(scope, null, null, block, 3);
            wj.y_2 unit = wj.y_2.a;
        } else {
            VipActivity.Companion companion = VipActivity.Companion;
            companion.launchVipPage();
        }

        return wj.y_2.a;
    }
}
