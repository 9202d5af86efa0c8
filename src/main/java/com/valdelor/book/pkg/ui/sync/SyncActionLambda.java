/*
 * Turns one of two sync actions into a no-argument callback chosen by kind. Kind 0 asks the view
 * model to list Baidu Pan backups and then sets the shared state to true. Any other kind reads
 * that same state as text and saves it, trimmed, as the Quark cookie.
 */
package com.valdelor.book.pkg.ui.sync;

import androidx.compose.runtime.MutableState;

import com.valdelor.panda.shared.sync.SyncType;
import com.valdelor.panda.shared.viewmodel.sync.SyncViewModel;

public final class SyncActionLambda implements kotlin.jvm.functions.Function0 {
    public final SyncViewModel viewModel;
    public final MutableState state;
    public final int kind;

    public SyncActionLambda(SyncViewModel viewModel, MutableState state, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            default: {
                // This cast assumes the state holds a String, but kind 0 stores a Boolean in the
                // same field, so each kind must be paired with a state of the matching type.
                String text = (String) state.getValue();
                String cookie = kotlin.text.StringsKt.trim(text).toString();
                SyncViewModel viewModel = this.viewModel;
                viewModel.saveQuarkCookie(cookie);
                return kotlin.Unit.INSTANCE;
            }
            case 0: {
                SyncType type = SyncType.BAIDU_PAN;
                SyncViewModel viewModel = this.viewModel;
                viewModel.listBackupFiles(type);
                MutableState show = this.state;
                Boolean value = Boolean.TRUE;
                show.setValue(value);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
