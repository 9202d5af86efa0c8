/*
 * Click handler for FontListActivity whose kind picks the action. Kind 0 finishes the activity.
 * Any other kind starts a font import for VIP users and sends everyone else to VipActivity.
 */
package com.valdelor.book.pkg.ui.settings.font;

import android.view.View;

import com.valdelor.book.pkg.helper.file.FilePickerKt;
import com.valdelor.book.pkg.ui.account.vip.VipActivity;
import com.valdelor.panda.shared.domain.user.User;
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel;

import core.LazyValue;

import users.HighlightUtil;

public final class FontListClickListener implements View.OnClickListener {
    public final int kind;
    public final FontListActivity activity;

    public FontListClickListener(FontListActivity fontListActivity, int kind) {
        this.kind = kind;
        this.activity = fontListActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.activity.finish();
                return;
            default:
                // The user is read from the lazily created AppConfigViewModel's user value at
                // click time, so a change in VIP status applies on the very next click.
                if (HighlightUtil.isVip((User) ((AppConfigViewModel) ((LazyValue) this.activity.appConfigViewModel).getValue()).user.getValue())) {
                    FilePickerKt.launch(this.activity.fontFilePicker, null, 5);
                } else {
                    VipActivity.Companion.start();
                }
                return;
        }
    }
}
