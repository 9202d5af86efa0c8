/*
 * Callback with two actions picked by kind: closing the fragment's host activity, or confirming a
 * finished update with a toast and dismissing the popup.
 */
package com.valdelor.book.app.ui.book.info;

import android.app.Activity;
import android.view.View;

import app.util4.CommonUtilsKt;
import app.util3.AppUtilsKt2;

public final class BookInfoCallbackAction implements jk.a_2 {
    // Selects which of the merged callbacks this instance runs.
    public final int kind;
    public final Object target;

    public BookInfoCallbackAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 expects the target to be a BookInfoChangeFragment, and a target of any
                // other type fails the cast.
                BookInfoChangeFragment bookInfoChangeFragment = (BookInfoChangeFragment) this.target;
                Activity activity = bookInfoChangeFragment.hostActivity;
                if (activity != null) {
                    activity.finish();
                }
                return wj.y_2.a;
            default:
                // For other kinds the target is cast to a View, and a null target skips both the
                // toast and the dismissal.
                if (((View) this.target) != null) {
                    AppUtilsKt2.showToast("更新成功");
                    CommonUtilsKt.dismissPopup();
                }
                return wj.y_2.a;
        }
    }
}
