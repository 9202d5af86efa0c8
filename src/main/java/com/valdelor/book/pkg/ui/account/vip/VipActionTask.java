/*
 * Runs one of four actions on the VIP page, selected by the mode passed with the target. Mode 0
 * checks the selected product and the user before starting a purchase. Mode 1 leaves the page,
 * mode 2 opens the activation-code popup, and any other mode navigates to the login page. The
 * target must be a VipFragment for modes 0 to 2 and a ComposeNavController otherwise, or the cast
 * fails.
 */
package com.valdelor.book.pkg.ui.account.vip;

import android.app.Activity;

import com.valdelor.book.pkg.MainActivity;
import com.valdelor.book.pkg.compose.router.AppPages;
import com.valdelor.book.pkg.ui.CommonComposeActivity;
import com.valdelor.panda.shared.data.proto.VipProductItem;
import com.valdelor.panda.shared.domain.user.User;
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel;

import app.util4.CommonUtilsKt;

import app.core.UiHelpersKt;

import highlight.HighlightUtil;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.r0_2;

import app.setup.ComposeNavController;

import router.NavigationKt;

import app.util3.AppUtilsKt2;

public final class VipActionTask implements Function0 {
    public final int mode;
    public final Object target;

    public VipActionTask(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                VipFragment vipFragment = (VipFragment) this.target;
                // A null product read from the order flow stops here with an
                // unsupported-membership-type toast.
                VipProductItem vipProductItem = (VipProductItem) ((r0_2) vipFragment.getUserViewModel().order.a).getValue();
                if (vipProductItem == null) {
                    AppUtilsKt2.showToast("不支持会员类型");
                } else {
                    User user = (User) ((AppConfigViewModel) ((Lazy) vipFragment.singleViewModel2).getValue()).userFlow.getValue();
                    if (!HighlightUtil.isLoggedIn(user)) {
                        // For a user who is not logged in, the login page is launched before the
                        // toast and no purchase starts.
                        CommonComposeActivity.Companion.launch(AppPages.USER_LOGIN);
                        AppUtilsKt2.showToast("请先登录");
                    } else {
                        // Only users who are already VIP are filtered. A lifetime member (expiry
                        // -1) of client type 3 is always turned away. One of client type 2 is
                        // turned away only from client type 3 products. Any other VIP may only buy
                        // products whose vip is 99. For example, a type 2 lifetime member buying a
                        // type 1 product with vip 99 passes all three checks and reaches the
                        // purchase.
                        if (HighlightUtil.isVip(user)) {
                            if (user != null && user.getVipExpireAt() == -1 && user.getClientType() == 3) {
                                AppUtilsKt2.showToast("感谢支持，您已经是尊贵的买断会员了！");
                                return Unit.INSTANCE;
                            }
                            if (user != null && user.getVipExpireAt() == -1 && user.getClientType() == 2 && vipProductItem.getClientType() == 3) {
                                AppUtilsKt2.showToast("感谢支持，您已经是尊贵的买断会员了！");
                                return Unit.INSTANCE;
                            } else if (vipProductItem.getVip() != 99) {
                                AppUtilsKt2.showToast("感谢支持，您已经是尊贵的会员了！");
                                return Unit.INSTANCE;
                            }
                        }
                        // The popup is shown first; then a VipFragment$buy$1 task for this
                        // fragment and product is passed to h_2.l along with the value of v_2.c
                        // for the fragment.
                        CommonUtilsKt.showPopupOnCurrentActivity();
                        kotlinx.coroutines.h_2.l(androidx.lifecycle.v_2.c(vipFragment), null, null, new VipFragment$buy$1(vipFragment, vipProductItem, null), 3);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                VipFragment vipFragment2 = (VipFragment) this.target;
                // MainActivity goes through a_2.g only when a_2.d reports false for it; the
                // fragment's activity, if it has one, is then finished.
                if (!com.blankj.utilcode.util.a_2.d(MainActivity.class)) {
                    com.blankj.utilcode.util.a_2.g(MainActivity.class);
                }
                Activity activity = vipFragment2.activity;
                if (activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
            case 2:
                // VipCellBinder in mode 0 receives the entered code; the same binder in mode 2
                // serves the PRO code popup.
                UiHelpersKt.createInputConfirmPopup("输入激活码", "", "请输入激活码", new VipCellBinder((VipFragment) this.target, 0), 120);
                return Unit.INSTANCE;
            default:
                NavigationKt.navigate((ComposeNavController) this.target, AppPages.USER_LOGIN);
                return Unit.INSTANCE;
        }
    }
}
