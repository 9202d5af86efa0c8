/*
 * Guards a VIP purchase on the Compose page. Each time it is invoked, it reads the current product
 * and user from two Compose states. It rejects a missing product, a user who is not logged in, and
 * VIP users who already hold what the product gives. Otherwise it shows a popup and passes a
 * VipPageKt$buyVip$1 task for the view model and product to h_2.l with the given scope. The checks
 * match VipActionTask mode 0, except that login is delegated to onLoginRequired rather than
 * launching a page.
 */
package com.valdelor.book.pkg.ui.account.vip;

import androidx.compose.runtime.MutableState;

import com.valdelor.panda.shared.data.proto.VipProductItem;
import com.valdelor.panda.shared.domain.user.User;
import com.valdelor.panda.shared.viewmodel.user.VipViewModel;

import app.util4.CommonUtilsKt;

import highlight.HighlightUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import app.util3.AppUtilsKt2;

public final class VipBuyAction implements Function0 {
    public final VipViewModel viewModel;
    public final CoroutineScope scope;
    public final Function0 onLoginRequired;
    public final MutableState productState;
    public final MutableState userState;

    public VipBuyAction(VipViewModel vipViewModel, CoroutineScope coroutineScope, Function0 onLoginRequired, MutableState productState, MutableState userState) {
        this.viewModel = vipViewModel;
        this.scope = coroutineScope;
        this.onLoginRequired = onLoginRequired;
        this.productState = productState;
        this.userState = userState;
    }

    @Override
    public final Object invoke() {
        CoroutineScope coroutineScope = this.scope;
        MutableState productState = this.productState;
        MutableState userState = this.userState;
        VipViewModel vipViewModel = this.viewModel;
        Function0 onLoginRequired = this.onLoginRequired;
        VipProductItem vipProductItem = (VipProductItem) productState.getValue();
        User user = (User) userState.getValue();
        if (vipProductItem == null) {
            AppUtilsKt2.showToast("不支持会员类型");
        } else if (!HighlightUtil.isLoggedIn(user)) {
            // The toast is shown before onLoginRequired runs, and the purchase is skipped.
            AppUtilsKt2.showToast("请先登录");
            onLoginRequired.invoke();
        } else {
            // A lifetime VIP (expiry -1) of client type 3 is always refused, and one of client
            // type 2 is refused for client type 3 products. Any other VIP may only buy products
            // whose vip is 99, so a VIP with a normal expiry picking a vip 1 product gets the
            // already-member toast.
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
            // A logged-in user who is not VIP skips all three checks and comes straight here.
            CommonUtilsKt.showPopupOnCurrentActivity();
            kotlinx.coroutines.h_2.l(coroutineScope, null, null, new VipPageKt$buyVip$1(vipViewModel, vipProductItem, null), 3);
        }
        return Unit.INSTANCE;
    }
}
