/*
 * Action run from a read-app row. It deletes the app by id through ReadAppViewModel, then sets the
 * shared pending state to null.
 */
package com.valdelor.book.pkg.ui.reading.app;

import androidx.compose.runtime.MutableState;

import com.valdelor.panda.shared.domain.read.ReadAppInfo;
import com.valdelor.panda.shared.viewmodel.reading.ReadAppViewModel;

import kotlin.Unit;

public final class ReadAppRemoveAction implements kotlin.jvm.functions.Function0 {
    public final MutableState pendingState;
    public final ReadAppViewModel viewModel;
    public final ReadAppInfo appInfo;

    public ReadAppRemoveAction(ReadAppViewModel readAppViewModel, ReadAppInfo readAppInfo, MutableState state) {
        this.viewModel = readAppViewModel;
        this.appInfo = readAppInfo;
        this.pendingState = state;
    }

    @Override
    public final Object invoke() {
        viewModel.deleteApp(appInfo.getId());
        // Cleared after the delete call is made, so observers of the state see null only once
        // deletion has been requested.
        pendingState.setValue(null);
        return Unit.INSTANCE;
    }
}
