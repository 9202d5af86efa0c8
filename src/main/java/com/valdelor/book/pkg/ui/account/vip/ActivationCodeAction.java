/*
 * When invoked, opens an input-and-confirm popup asking for an activation code with an empty
 * initial value. The entry is handed to a VipCodeHandler holding the same coroutine scope and
 * VipViewModel, and the method returns Unit at once without waiting for the user.
 */
package com.valdelor.book.pkg.ui.account.vip;

import kotlinx.coroutines.CoroutineScope;

import app.core.UiHelpersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.valdelor.panda.shared.viewmodel.user.VipViewModel;

public final class ActivationCodeAction implements Function0 {
    public final CoroutineScope scope;
    public final VipViewModel viewModel;

    public ActivationCodeAction(CoroutineScope coroutineScope, VipViewModel vipViewModel) {
        this.scope = coroutineScope;
        this.viewModel = vipViewModel;
    }

    @Override
    public final Object invoke() {
        UiHelpersKt.createInputConfirmPopup("输入激活码", "", "请输入激活码", new VipCodeHandler(this.scope, this.viewModel), 120);
        return Unit.INSTANCE;
    }
}
