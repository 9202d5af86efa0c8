/*
 * Handles a tap on a quick-timer slot. It takes the slot index as its only argument and always
 * returns Unit. With kind 0 it reads the tile config from configState: an empty slot's index goes
 * to selectedSlot before the book selector opens, and a filled slot's index goes to
 * pendingSlotState. Any other kind clears configState, stores the index in selectedSlot, reads the
 * config from pendingSlotState, and opens the selector with that slot's current book id. The same
 * three MutableState fields therefore hold different kinds of values depending on kind.
 */
package com.valdelor.book.pkg.ui.quicktimer;

import androidx.compose.runtime.MutableState;
import androidx.fragment.app.FragmentActivity;

import helper.BookSelectorLaunchKt;

import com.valdelor.panda.shared.domain.quicktimer.QuickTimerTileConfig;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;

public final class QuickTimerSlotClickHandler implements Function1 {
    /**
     * Chooses the branch in invoke. 0 runs the empty-slot check; every other value runs the
     * reselect path.
     */
    public final int kind;

    public final MutableState configState;
    public final MutableState pendingSlotState;
    public final MutableState selectedSlot;
    public final androidx.activity.result.ActivityResultLauncher navigator;
    public final FragmentActivity activity;

    public QuickTimerSlotClickHandler(androidx.activity.compose.ManagedActivityResultLauncher launcher, FragmentActivity fragmentActivity, MutableState state, MutableState state2, MutableState state3, int kind) {
        this.kind = kind;
        this.navigator = launcher;
        this.activity = fragmentActivity;
        this.configState = state;
        this.selectedSlot = state2;
        this.pendingSlotState = state3;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
            {
                // Throws ClassCastException if the argument is not an Integer.
                Integer num = (Integer) obj;
                // An empty slot opens the book selector; a filled slot is remembered instead.
                if (((QuickTimerTileConfig) configState.getValue()).slot(num.intValue()).getBookId().length() == 0) {
                    selectedSlot.setValue(num);
                    BookSelectorLaunchKt.launchBookSelectorWithDefaults(
                            navigator,
                            activity,
                            false,
                            null,
                            12
                    );
                } else {
                    pendingSlotState.setValue(num);
                }
                return Unit.INSTANCE;
            }
            default:
            {
                Integer slot = (Integer) obj;
                // In this branch configState is only written, never read, and it is cleared before
                // the selector opens.
                configState.setValue(null);
                selectedSlot.setValue(slot);

                String bookId = ((QuickTimerTileConfig) pendingSlotState.getValue())
                        .slot(slot)
                        .getBookId();

                // listOfNotNull drops the null, so a slot with no book passes an empty list and a
                // filled slot passes a one-element list.
                List<String> list = CollectionsKt.listOfNotNull(bookId.length() > 0 ? bookId : null);

                BookSelectorLaunchKt.launchBookSelectorWithDefaults(
                        navigator,
                        activity,
                        false,
                        list,
                        8
                );
                return Unit.INSTANCE;
            }
        }
    }
}
