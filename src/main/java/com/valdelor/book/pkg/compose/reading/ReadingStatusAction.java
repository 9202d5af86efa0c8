/*
 * Two reading-page actions share this class, and kind decides what primary, secondary and state
 * hold. Kind 0 expects a CoroutineScope and the reading status state: if reading has started it
 * launches a coroutine that receives the target state, otherwise it opens ReadAppActivity with
 * isSelect set. Any other kind expects the view model, a ContextHolder and a state holding a
 * String, and opens a text input prefilled with that string together with the current book id.
 */
package com.valdelor.book.pkg.compose.reading;

import android.os.Bundle;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.blankj.utilcode.util.ActivityUtils;
import com.elnerel.backend.UiHelpers;
import com.valdelor.book.pkg.ui.reading.app.ReadAppActivity;
import com.valdelor.panda.shared.domain.reading.ReadingStatus;
import com.valdelor.panda.shared.viewmodel.single.AppReadingViewModel;

import kotlin.jvm.functions.Function0;

import holder.ContextHolder;

import kotlinx.coroutines.CoroutineScope;

import app.helper.ReviewUiKt;

import kotlin.Unit;

public final class ReadingStatusAction implements Function0 {
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final State state;

    /**
     * Nothing is checked here. Objects that do not match the kind fail with a ClassCastException
     * only when invoke runs.
     */
    public ReadingStatusAction(int i, MutableState l1_2Var, Object obj, Object obj2) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
        this.state = l1_2Var;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    CoroutineScope scope = (CoroutineScope) this.primary;
                    State statusState = (MutableState) this.secondary;
                    // state is stored as a State, but kind 0 casts it back to MutableState,
                    // relying on the constructor having received one.
                    MutableState targetState = (MutableState) this.state;
                    if (UiHelpers.isStarted((ReadingStatus) statusState.getValue())) {
                        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ReadingTimerPageKt$ReadingTimerPage$10$1$1(targetState, null));
                    } else {
                        // Opens the app picker in selection mode.
                        ReadAppActivity.Companion.getClass();
                        Bundle bundle = new Bundle();
                        // The flag is the only extra sent with ReadAppActivity; nothing from this
                        // action's fields goes along.
                        bundle.putBoolean("isSelect", true);
                        ActivityUtils.startActivity(bundle, ReadAppActivity.class);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    AppReadingViewModel appReadingViewModel = (AppReadingViewModel) this.primary;
                    // The draft text is read from state at call time, so the input opens with the
                    // latest value rather than the one present when the action was built.
                    ReviewUiKt.launchTextInputWithDefaults$default((ContextHolder) this.secondary, null, (String) this.state.getValue(), "阅读感受草稿", appReadingViewModel.getBookId(), 1);
                    return Unit.INSTANCE;
                }
        }
    }
}
