/*
 * Click listener that makes its product the selected one by writing it into the user view model's
 * orderState; the product is captured when the listener is built.
 */
package com.valdelor.book.pkg.ui.account.vip;

import android.view.View;

import com.valdelor.panda.shared.data.proto.VipProductItem;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class VipProductSelectListener implements View.OnClickListener {
    public final VipFragment fragment;
    public final VipProductItem product;

    public VipProductSelectListener(VipFragment vipFragment, VipProductItem vipProductItem) {
        this.fragment = vipFragment;
        this.product = vipProductItem;
    }

    @Override
    public final void onClick(View v) {
        MutableStateFlow orderState = this.fragment.getUserViewModel().orderState;
        VipProductItem selected = this.product;
        Object value;
        // Retry until the selected product is stored atomically
        do {
            // The previous value is read only to feed compareAndSet and is replaced whatever it
            // was, e.g. clicking product B while A is selected ends with B, and a failed swap just
            // rereads and tries again.
            value = orderState.getValue();
            VipProductItem current = (VipProductItem) value;
        } while (!orderState.compareAndSet(value, selected));
    }
}
