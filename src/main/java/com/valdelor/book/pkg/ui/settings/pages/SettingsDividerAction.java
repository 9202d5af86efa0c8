/*
 * Backs two settings clicks, told apart only by which constructor built the object: the (context,
 * state, viewModel) order selects action 0, and the (viewModel, context, state) order selects
 * action 1. Action 0 opens a text input dialog filled in with the editor style's current divider
 * and sends its result to a SettingsChangeHandler on the view model. Action 1 passes a
 * LazyContentLambda built from all three fields to VipGate.runIfVip.
 */
package com.valdelor.book.pkg.ui.settings.pages;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.runtime.State;

import com.valdelor.panda.shared.domain.settings.AppSecondarySettings;
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel;
import kotlin.Unit;
import app.input.TextInputDialogsKt;
import vipgate.VipGate;
import kotlin.jvm.functions.Function0;

public final class SettingsDividerAction implements Function0 {
    public final int actionId;
    public final Context context;
    public final State settingsState;
    public final AppConfigViewModel viewModel;

    public SettingsDividerAction(Context context, State state, AppConfigViewModel appConfigViewModel) {
        this.actionId = 0;
        this.context = context;
        this.settingsState = state;
        this.viewModel = appConfigViewModel;
    }

    public SettingsDividerAction(AppConfigViewModel appConfigViewModel, Context context, State state) {
        this.actionId = 1;
        this.viewModel = appConfigViewModel;
        this.context = context;
        this.settingsState = state;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                // The divider is read when the click happens, so the dialog shows the current
                // settings value, not the one from construction time.
                String divider = ((AppSecondarySettings) this.settingsState.getValue()).getEditorStyle().getDivider();
                Context context = this.context;
                AppCompatActivity appCompatActivity = null;
                if (context instanceof AppCompatActivity) {
                    appCompatActivity = (AppCompatActivity) context;
                }
                // If the context is not an AppCompatActivity, the click does nothing.
                if (appCompatActivity != null) {
                    TextInputDialogsKt.showTextInput(appCompatActivity, divider, "请输入分割线模板", new SettingsChangeHandler(this.viewModel, 0));
                }
                return Unit.INSTANCE;
            default:
                VipGate.runIfVip(this.viewModel, (kotlin.jvm.functions.Function1) new androidx.compose.foundation.gestures.LazyContentLambda(this.context, 13, this.settingsState, this.viewModel));
                return Unit.INSTANCE;
        }
    }
}
