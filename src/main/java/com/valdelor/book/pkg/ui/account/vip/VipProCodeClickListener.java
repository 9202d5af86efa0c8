/*
 * Click handler for entering a PRO code on the VIP fragment. A logged-in user gets an
 * input-and-confirm popup, prefilled from the user view model's channel value and handled by
 * VipCellBinder in mode 2. Anyone else gets a login-first toast and the login page.
 */
package com.valdelor.book.pkg.ui.account.vip;

import android.view.View;

import com.valdelor.book.pkg.compose.router.AppPages;
import com.valdelor.book.pkg.ui.CommonComposeActivity;
import com.valdelor.panda.shared.domain.user.User;
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel;

import app.core.UiHelpersKt;

import highlight.HighlightUtil;

import kotlin.Lazy;
import kotlin.Unit;

import kotlinx.coroutines.flow.r0_2;

import app.util3.AppUtilsKt2;

public final class VipProCodeClickListener implements View.OnClickListener {
    public final VipFragment fragment;

    public VipProCodeClickListener(VipFragment vipFragment) {
        this.fragment = vipFragment;
    }

    @Override
    public final void onClick(View view) {
        VipFragment vipFragment = this.fragment;
        User user = (User) ((AppConfigViewModel) ((Lazy) vipFragment.singleViewModel2).getValue()).userFlow.getValue();
        if (HighlightUtil.isLoggedIn(user)) {
            // The channel value is read at click time; null becomes an empty string so the popup
            // always gets a non-null initial text.
            String str = (String) ((r0_2) vipFragment.getUserViewModel().channel.a).getValue();
            UiHelpersKt.createInputConfirmPopup("输入一叶PRO码", str == null ? "" : str, "输入一叶PRO码", new VipCellBinder(vipFragment, 2), 120);
            Unit unit = Unit.INSTANCE;
            return;
        }
        AppUtilsKt2.showToast("请先登录");
        CommonComposeActivity.Companion.launch(AppPages.USER_LOGIN);
    }
}
