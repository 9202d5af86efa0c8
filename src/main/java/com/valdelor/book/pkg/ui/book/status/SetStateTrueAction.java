package com.valdelor.book.pkg.ui.book.status;

import androidx.compose.runtime.MutableState;

import com.valdelor.book.pkg.ui.common.ChapterScreens;

/**
 * Every branch sets the state to true. Cases 0 and 1 write Boolean.TRUE directly, while 2 and 3 go
 * through ChapterScreens helpers.
 */
public final class SetStateTrueAction implements kotlin.jvm.functions.Function0 {
    public final int eventId;
    public final MutableState state;

    public SetStateTrueAction(MutableState mutableState, int i) {
        this.eventId = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (eventId) {
            case 0:
                state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 1:
                state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 2:
                ChapterScreens.setMenuExpanded(state, true);
                return kotlin.Unit.INSTANCE;
            // Any eventId above 2 lands here.
            default:
                ChapterScreens.setDropdownExpanded(state, true);
                return kotlin.Unit.INSTANCE;
        }
    }
}
